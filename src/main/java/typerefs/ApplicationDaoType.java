package typerefs;

import app.data.dao.ApplicationDao;

import injection.TypeReference;

/**
 * Type token of ApplicationDao.
 */
public final class ApplicationDaoType extends TypeReference<ApplicationDao> {
}
