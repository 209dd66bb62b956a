package typerefs;

import app.data.dao.DownloadDao;

import org.kodein.di.TypeReference;

/**
 * Type token of DownloadDao.
 */
public final class CategoryDaoType extends TypeReference<DownloadDao> {
}
