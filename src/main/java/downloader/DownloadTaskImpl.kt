/*
 * run performs the whole transfer synchronously, so the thread running it stays busy until the
 * body ends, and its database writes go through runBlocking. The Download object is shared and
 * changed in place: the id, size and bytesReceived that listeners read are the fields this task
 * writes. The single OkHttpClient in the companion serves every task.
 */
package downloader

import android.content.Context
import app.data.dao.DownloadDao
import com.elmero.sony_land.data.database.entity.Download
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance
import java.io.FileOutputStream
import java.io.IOException

/**
 * Fetches download.url into download.filepath on the thread that runs it. The download gets a row
 * in the download table first; bytesReceived and size go into the row and to the listener as the
 * file arrives. A failed download gets size BROKEN_MARK.
 */
class DownloadTaskImpl(
    override val download: Download,
    private val listener: DownloadTask.Listener,
    context: Context
) : DownloadTask, Runnable, KodeinAware {
    override val kodein: Kodein by kodein(context)

    private val downloadDao: DownloadDao by instance()

    override fun run() {
        // The row is inserted before any network call, so the id exists for every later update.
        download.id = downloadDao.insert(download).toInt()
        try {
            client.newCall(Request.Builder().url(download.url).build()).execute().use { response ->
                if (!response.isSuccessful) {
                    // A failed response returns from run without calling onDone; use still closes
                    // the response.
                    fail(response.code, response.message)
                    return
                }
                val body = response.body!!
                download.size = body.contentLength()
                var lastSaved = 0L
                FileOutputStream(download.filepath).use { output ->
                    val input = body.byteStream()
                    val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                    var read = input.read(buffer)
                    while (read != -1) {
                        output.write(buffer, 0, read)
                        download.bytesReceived += read
                        // Database writes are limited to one per 500 ms, while onProgress fires
                        // for every buffer. lastSaved starts at 0, so the first buffer always
                        // saves. If that save happens at 1000 ms, buffers at 1200 and 1400 ms skip
                        // it, and one at 1600 ms saves again.
                        if (System.currentTimeMillis() - lastSaved > 500) {
                            lastSaved = System.currentTimeMillis()
                            runBlocking { downloadDao.update(download) }
                        }
                        listener.onProgress(this)
                        read = input.read(buffer)
                    }
                }
            }
        } catch (e: IOException) {
            fail(-1, e.toString())
            return
        }
        // A server that sends no length leaves size unknown until the end.
        if (download.size < 0) download.size = download.bytesReceived
        runBlocking { downloadDao.update(download) }
        listener.onDone(this)
    }

    private fun fail(code: Int, message: String) {
        download.size = Download.BROKEN_MARK
        listener.onError(this, code, message)
    }

    companion object {
        private val client = OkHttpClient()
    }
}
