package y7;

import app.data.dao.GuideDao;

import org.kodein.di.TypeReference;

/**
 * Type token of GuideDao.
 */
public final class a2_2 extends TypeReference<GuideDao> {
}
