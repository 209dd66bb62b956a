package di;

import app.data.dao.ProductCategoryDao;

import org.kodein.di.TypeReference;

/**
 * Type token of ProductCategoryDao.
 */
public final class ProductCategoryDaoRef extends TypeReference<ProductCategoryDao> {
}
