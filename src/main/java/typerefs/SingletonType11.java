package typerefs;

import app.data.dao.GuideDao;

import org.kodein.di.TypeReference;

/**
 * Type token of GuideDao.
 */
public final class SingletonType11 extends TypeReference<GuideDao> {
}
