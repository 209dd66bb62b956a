package typerefs;

import app.data.dao.NewsDao;

import injection.TypeReference;

/**
 * Type token of NewsDao.
 */
public final class NewsDaoType extends TypeReference<NewsDao> {
}
