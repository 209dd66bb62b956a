package y7;

import app.data.dao.GuideDao;

import injection.TypeReference;

/**
 * Type token of GuideDao.
 */
public final class a2_2 extends TypeReference<GuideDao> {
}
