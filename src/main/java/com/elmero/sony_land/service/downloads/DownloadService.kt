/*
 * Runs file downloads in a bound, sticky Android service. Each start intent carries a serialized
 * DownloadIntent, which becomes a Download wrapped in a DownloadTaskImpl. The task is added to the
 * repository's shared task list and run on a thread pool. The listener, called from worker
 * threads, posts progress, completion and errors to the main thread. On finish, a non-broken
 * download marked for install may open the package installer, the task is removed, and the service
 * stops once no tasks remain.
 */
package com.elmero.sony_land.service.downloads

import android.app.Service
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.core.content.FileProvider
import app.data.dao.DownloadDao
import com.elmero.sony_land.data.database.entity.Download
import app.model.DownloadIntent
import app.profile.DownloadRepository
import com.sonyland.R
import com.yandex.metrica.YandexMetrica
import downloader.DownloadTask
import downloader.DownloadTaskImpl
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance
import java.io.File
import java.util.Date
import java.util.concurrent.Executors

class DownloadService : Service(), KodeinAware {
    override val kodein: Kodein by kodein()


    /**
     * The cached pool starts a new thread whenever none is idle, so several downloads run in
     * parallel until onDestroy shuts it down.
     */
    private val executor = Executors.newCachedThreadPool()
    private val model: DownloadRepository by instance()

    private val downloadDao: DownloadDao by instance()

    /**
     * Listener callbacks arrive on worker threads, so repository notifications and finishDownload
     * are posted here to run on the main thread.
     */
    private val mainHandler   = Handler(Looper.getMainLooper())
    private val taskListener  = object : DownloadTask.Listener {
        // One timestamp shared by all tasks, so the 100 ms throttle is global. For example, if
        // task A posts and task B reports 50 ms later, B's update is dropped.
        private var lastReport = System.currentTimeMillis()

        override fun onProgress(task: DownloadTask) {
            YandexMetrica.reportError("application", "downloadTasksListener $task")
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastReport > 100) {
                // refresh every 100 milliseconds
                lastReport = currentTime
                mainHandler.post { model.notifyTaskChanged(task) }
            }
        }

        override fun onDone(task: DownloadTask) {
            YandexMetrica.reportError("application", "onDone $task ")
            // The cast relies on every task given to this listener being a DownloadTaskImpl, as
            // onStartCommand creates. The DAO delete runs on the worker thread before the
            // main-thread post.
            downloadDao.delete((task as DownloadTaskImpl).download)
            mainHandler.post {
                model.notifyTaskChanged(task)
                finishDownload(this@DownloadService,task)
            }
        }

        override fun onError(task: DownloadTask, code: Int, responseMessage: String) {
            YandexMetrica.reportError("application", "downloadTasksListener $task | $code $responseMessage")

            downloadDao.delete((task as DownloadTaskImpl).download)
            mainHandler.post {
                val repository = model
                for (index in 0 until repository.listeners.size) {
                    repository.listeners[index].onDownloadError(task.download, code, responseMessage)
                }
                finishDownload(this@DownloadService,task)
            }

        }
    }

    private inner class DownloadBinder : Binder()

    private val binder = DownloadBinder()



    companion object {
        private val TAG = DownloadService::class.java.simpleName

        /**
         * Runs on the main thread. A download whose size equals BROKEN_MARK skips installation,
         * but the repository cleanup below runs in every case.
         */
        private fun finishDownload(service: DownloadService, task: DownloadTask) {
            Log.d("DONW_", "end ${task.download.size} and operation is => ${task.download.operationAfterDownload}")

            if(task.download.size != Download.BROKEN_MARK) {
                val sdkVersion = Build.VERSION.SDK_INT
                var enabled    = false
                // Below O, enabled mirrors the unknown-sources setting. From O onward it is always
                // true, so INSTALL downloads open the installer immediately.
                if (sdkVersion < Build.VERSION_CODES.O) {
                    if (Settings.Secure.getInt(service.contentResolver,
                                    Settings.Secure.INSTALL_NON_MARKET_APPS) == 1) {
                        enabled = true
                    }
                } else {
                    enabled = true
                }
                if (enabled && task.download.operationAfterDownload == Download.OperationAfterDownload.INSTALL) {
                    service.launchInstaller(service, task.download)
                }
                when (task.download.operationAfterDownload) {
                    Download.OperationAfterDownload.INSTALL -> {
                        var allowedToInstall = false
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                            allowedToInstall = service.packageManager.canRequestPackageInstalls()
                        else {
                            if (Settings.Secure.getInt(service.contentResolver, Settings.Secure.INSTALL_NON_MARKET_APPS) == 1)
                                allowedToInstall = true
                        }
                        // This second attempt launches only when the first did not, using
                        // canRequestPackageInstalls from O onward and the same setting before O.
                        if (allowedToInstall && !enabled) {
                            service.launchInstaller(service, task.download)
                        }
                    }
                    else -> {}
                }
            }

                val repository = service.model
                YandexMetrica.reportError("application", "Download repository : onDownloadEnded $task")
                // The task is removed first, so onQueueEmpty fires only when this was the last
                // task.
                repository.tasks.remove(task)
                if (repository.tasks.isEmpty()) {
                    for (index in 0 until repository.listeners.size) {
                        repository.listeners[index].onQueueEmpty()
                    }
                }
                if (service.model.tasks.isEmpty()) {
                    // If clients are still bound, stopSelf does not destroy the service until they
                    // unbind.
                    service.stopSelf()
                }
        }
    }



    /**
     * Builds an install intent for download.filepath. From N, a FileProvider content URI with a
     * read grant is used, because plain file URIs can no longer be shared there. Older versions
     * use a file URI with the APK MIME type. If no activity accepts the intent, an error toast is
     * shown.
     */
    fun launchInstaller(context: Context, download: Download) {
        Log.d("DONW_", "launch ")

        val file = File(download.filepath)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension)
            val uri = FileProvider.getUriForFile(context, context.applicationContext.packageName + ".provider", file)
            val install = Intent(Intent.ACTION_INSTALL_PACKAGE)
            install.setDataAndType(uri, mimeType)
            install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            try {
                context.startActivity(install)
                return
            } catch (ignored: ActivityNotFoundException) {
            }

        } else {
            val uri = Uri.fromFile(file)
            val install = Intent(Intent.ACTION_VIEW)
            install.setDataAndType(uri, "application/vnd.android.package-archive")
            install.flags = Intent.FLAG_ACTIVITY_NEW_TASK

            try {
                context.startActivity(install)
                return
            } catch (e: ActivityNotFoundException) {
                Log.d("mohsen", "eror $e")
            }

        }

        Toast.makeText(context, R.string.error, Toast.LENGTH_SHORT).show()
    }

    /**
     * The binder exposes no methods, so binding only keeps the service alive.
     */
    override fun onBind(intent: Intent): IBinder? {
        return binder
    }

    override fun onCreate() {
        super.onCreate()
    }

    /**
     * A null intent comes from the system restarting this sticky service, and nothing is queued
     * then. Otherwise the extras must hold a DownloadIntent under "download", or the !! or the
     * cast throws.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.d("DONW_", "start3")
        if (intent != null) {
            val downloadIntent = intent.extras!!.getSerializable("download") as DownloadIntent
            val download = Download()
            download.fillWith(downloadIntent)
            download.time = Date().time
            download.applicationId = downloadIntent.applicationId

            Log.d(TAG, "Start to downloading url: " + download.url)
            val downloadTask = DownloadTaskImpl(download = download,
                                                listener = taskListener,
                                                context  = this@DownloadService.applicationContext)
            // The task is listed before it executes, so finishDownload can remove it and detect
            // when the list is empty.
            model.tasks.add(downloadTask)

            executor.execute(downloadTask)

        }
        return Service.START_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        // Interrupts running downloads, but their entries stay in the repository's task list.
        executor.shutdownNow()
    }
}
