package y7;

import app.data.dao.BannerDao;

import org.kodein.di.TypeReference;

/**
 * Type token of BannerDao.
 */
public final class j1_2 extends TypeReference<BannerDao> {
}
