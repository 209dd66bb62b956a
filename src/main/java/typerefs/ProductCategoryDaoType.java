package typerefs;

import app.data.dao.ProductCategoryDao;

import injection.TypeReference;

/**
 * Type token of ProductCategoryDao.
 */
public final class ProductCategoryDaoType extends TypeReference<ProductCategoryDao> {
}
