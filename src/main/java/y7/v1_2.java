package y7;

import app.data.dao.DownloadDao;

import injection.TypeReference;

/**
 * Type token of DownloadDao.
 */
public final class v1_2 extends TypeReference<DownloadDao> {
}
