package typerefs;

import app.data.dao.ProductDao;

import org.kodein.di.TypeReference;

/**
 * Type token of ProductDao.
 */
public final class ApplicationDaoKeyType extends TypeReference<ProductDao> {
}
