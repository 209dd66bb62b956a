package di;

import app.data.dao.ProductDao;

import org.kodein.di.TypeReference;

/**
 * Type token of ProductDao.
 */
public final class ProductDaoRef extends TypeReference<ProductDao> {
}
