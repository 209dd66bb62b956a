package typerefs;

import app.data.dao.DownloadDao;

import injection.TypeReference;

/**
 * Type token of DownloadDao.
 */
public final class DownloadDaoType extends TypeReference<DownloadDao> {
}
