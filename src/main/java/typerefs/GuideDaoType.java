package typerefs;

import app.data.dao.GuideDao;

import injection.TypeReference;

/**
 * Type token of GuideDao.
 */
public final class GuideDaoType extends TypeReference<GuideDao> {
}
