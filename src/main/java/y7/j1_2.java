package y7;

import app.data.dao.BannerDao;

import injection.TypeReference;

/**
 * Type token of BannerDao.
 */
public final class j1_2 extends TypeReference<BannerDao> {
}
