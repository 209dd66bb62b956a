package typerefs;

import app.data.dao.ContactInformationDao;

import org.kodein.di.TypeReference;

/**
 * Type token of ContactInformationDao.
 */
public final class DaoRKeyType extends TypeReference<ContactInformationDao> {
}
