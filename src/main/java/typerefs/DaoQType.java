package typerefs;

import app.data.dao.BannerDao;

import org.kodein.di.TypeReference;

/**
 * Type token of BannerDao.
 */
public final class DaoQType extends TypeReference<BannerDao> {
}
