package app.download

import com.elmero.sony_land.data.database.entity.Download

/**
 * A running download (DownloadService); its row is what the repository's listeners are told about.
 */
interface DownloadTask {
    val download: Download
}
