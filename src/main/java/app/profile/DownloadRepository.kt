/*
 * Keeps the download DAO and a list of listeners. Finished downloads are read back from the DAO,
 * and each task change is passed to every registered listener in list order.
 */
package app.profile

import app.data.dao.DownloadDao
import app.download.DownloadTask
import app.download.TaskStateFlow
import com.elmero.sony_land.data.database.entity.Download

class DownloadRepository  constructor(val downloadDao: DownloadDao,)  {

    private val taskFlow=TaskStateFlow<DownloadTask>()
    @JvmField val listeners= mutableListOf<DownloadListener>()
    val tasks= mutableListOf<DownloadTask>()
    interface DownloadListener{
        fun  onProgressChanged(download:Download,percent:Int,eta:String)
        fun onDownloadChanged(download: Download)
        fun  onQueueEmpty()
        /** A download stopped on an HTTP or connection error (code -1 without a response). */
        fun onDownloadError(download: Download, code: Int, message: String) {}


     }
    /**
     * A download counts as finished only when its size equals bytesReceived, so a row with size
     * 100 and bytesReceived 40 is left out.
     */
    suspend fun allSuccessDownloads(): List<Download>{
        return downloadDao.getAll().filter { item->item.size==item.bytesReceived  }
    }
    /**
     * With no listeners registered this does nothing.
     */
    fun notifyTaskChanged(task: DownloadTask){
        listeners.forEach{listener->
            listener.onDownloadChanged(task.download)

        }}
}
