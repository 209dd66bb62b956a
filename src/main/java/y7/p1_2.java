package y7;

import app.data.dao.ProductDao;

import injection.TypeReference;

/**
 * Type token of ProductDao.
 */
public final class p1_2 extends TypeReference<ProductDao> {
}
