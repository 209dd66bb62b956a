package typerefs;

import app.data.dao.ApplicationCategoryDao;

import injection.TypeReference;

/**
 * Type token of ApplicationCategoryDao.
 */
public final class ApplicationCategoryDaoType extends TypeReference<ApplicationCategoryDao> {
}
