/*
 * Listeners read progress from the task's Download row, and every Listener callback passes the
 * task itself, so they see the fields the task writes.
 */
package downloader

import com.elmero.sony_land.data.database.entity.Download

/**
 * A running download (DownloadService); its row is what the repository's listeners are told about.
 */
interface DownloadTask {
    val download: Download

    /** What the task tells the service: progress, the file complete, or the HTTP error that stopped it. */
    interface Listener {
        fun onProgress(task: DownloadTask)
        fun onDone(task: DownloadTask)
        fun onError(task: DownloadTask, code: Int, responseMessage: String)
    }
}
