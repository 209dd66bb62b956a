package y7;

import app.data.dao.ApplicationCategoryDao;

import injection.TypeReference;

/**
 * Type token of ApplicationCategoryDao.
 */
public final class y1_2 extends TypeReference<ApplicationCategoryDao> {
}
