package y7;

import app.data.dao.ContactInformationDao;

import injection.TypeReference;

/**
 * Type token of ContactInformationDao.
 */
public final class u1_2 extends TypeReference<ContactInformationDao> {
}
