package y7;

import app.data.dao.GuideDao;

import org.kodein.di.TypeReference;

/**
 * Type token of GuideDao.
 */
public final class s1_2 extends TypeReference<GuideDao> {
}
