package y7;

import app.data.dao.ContactInformationDao;

import org.kodein.di.TypeReference;

/**
 * Type token of ContactInformationDao.
 */
public final class u1_2 extends TypeReference<ContactInformationDao> {
}
