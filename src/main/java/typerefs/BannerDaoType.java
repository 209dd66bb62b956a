package typerefs;

import app.data.dao.BannerDao;

import injection.TypeReference;

/**
 * Type token of BannerDao.
 */
public final class BannerDaoType extends TypeReference<BannerDao> {
}
