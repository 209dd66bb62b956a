package y7;

import app.data.dao.ProductCategoryDao;

import injection.TypeReference;

/**
 * Type token of ProductCategoryDao.
 */
public final class i1_2 extends TypeReference<ProductCategoryDao> {
}
