package y7;

import app.data.dao.GuideDao;

import injection.TypeReference;

/**
 * Type token of GuideDao.
 */
public final class s1_2 extends TypeReference<GuideDao> {
}
