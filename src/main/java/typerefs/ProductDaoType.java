package typerefs;

import app.data.dao.ProductDao;

import injection.TypeReference;

/**
 * Type token of ProductDao.
 */
public final class ProductDaoType extends TypeReference<ProductDao> {
}
