package typerefs;

import app.data.dao.ApplicationDao;

import org.kodein.di.TypeReference;

/**
 * Type token of ApplicationDao.
 */
public final class GuideDaoType extends TypeReference<ApplicationDao> {
}
