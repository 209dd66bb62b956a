package typerefs;

import app.data.dao.ContactInformationDao;

import injection.TypeReference;

/**
 * Type token of ContactInformationDao.
 */
public final class ContactInformationDaoType extends TypeReference<ContactInformationDao> {
}
