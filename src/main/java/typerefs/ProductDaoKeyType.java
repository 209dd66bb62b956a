package typerefs;

import app.data.dao.NewsDao;

import org.kodein.di.TypeReference;

/**
 * Type token of NewsDao.
 */
public final class ProductDaoKeyType extends TypeReference<NewsDao> {
}
