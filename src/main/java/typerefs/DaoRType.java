package typerefs;

import app.data.dao.ContactInformationDao;

import org.kodein.di.TypeReference;

/**
 * Type token of ContactInformationDao.
 */
public final class DaoRType extends TypeReference<ContactInformationDao> {
}
