/*
 * Robolectric tests that start the download service with the same extra the app sends, letting its
 * task fetch a file from the server's files route. The download helper registers a listener that
 * records changes, errors and the queue-empty signal. It then starts the service and polls until
 * the repository has no tasks left, idling the main looper for posted callbacks. The tests then
 * check the file, the reported counts, the installer launch and that the service stopped itself.
 */
package com.elmero.sony_land.service.downloads

import android.app.Application
import android.content.Intent
import android.os.Environment
import android.os.Looper
import androidx.room.Room
import app.data.dao.DownloadDao
import app.model.DownloadIntent
import app.profile.DownloadRepository
import com.elmero.sony_land.StandInServer
import com.elmero.sony_land.data.database.ApplicationDatabase
import com.elmero.sony_land.data.database.entity.Download
import java.io.File
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment

/**
 * DownloadService with the request ApplicationsViewModel.enqueueDownload sends, against the stand-in
 * server (started as in ApiServerTest). The application holds only the two bindings the service
 * and its task ask for.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DownloadServiceTest.App::class)
class DownloadServiceTest {
    class App : Application(), KodeinAware {
        /**
         * Lazy, so the in-memory database is built only when the dao is first requested.
         */
        override val kodein = Kodein.lazy {
            bind<DownloadDao>() with singleton {
                Room.inMemoryDatabaseBuilder(this@App, ApplicationDatabase::class.java).build().downloadDao
            }
            // Singletons, so the repository the test reads is the same object as the one the
            // service's task reports to, and the listener added below hears it.
            bind<DownloadRepository>() with singleton { DownloadRepository(instance()) }
        }
    }

    companion object {
        private lateinit var server: StandInServer
        private val files get() = server.url.substringBefore("/api/") + "/files/"

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = StandInServer()
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    private val app: App = RuntimeEnvironment.getApplication() as App
    private val repository: DownloadRepository by app.kodein.instance()
    private val changed = mutableListOf<Download>()
    private val errors = mutableListOf<Int>()
    private var queueEmptied = false

    /** Runs the service on [name] as enqueueDownload starts it and waits until its task is gone. */
    private fun download(name: String): Pair<DownloadService, File> {
        repository.listeners.add(object : DownloadRepository.DownloadListener {
            override fun onProgressChanged(download: Download, percent: Int, eta: String) {}
            override fun onDownloadChanged(download: Download) { changed.add(download) }
            override fun onQueueEmpty() { queueEmptied = true }
            override fun onDownloadError(download: Download, code: Int, message: String) { errors.add(code) }
        })
        // The downloads directory is created if missing so the task can write into it.
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).apply { mkdirs() }
        // As on a device, Download lies in external storage (the FileProvider's external-path).
        ShadowEnvironment.setExternalStorageDirectory(downloads.parentFile!!.toPath())
        val dest = File(downloads, name)
        // The file is named twice: as the URL's last part and as the destination in the downloads
        // directory. The installer URI checked later is that destination under external storage.
        val req = DownloadIntent(files + name, "", name, "1", "Sony Land", null,
            Download.OperationAfterDownload.INSTALL, dest.path, null)
        // create then startCommand follows the system's lifecycle. startCommand runs
        // onStartCommand before returning, so the task is already registered for the check below.
        val service = Robolectric.buildService(DownloadService::class.java,
            Intent(app, DownloadService::class.java).putExtra("download", req)).create().startCommand(0, 1).get()
        assertEquals(1, repository.tasks.size)
        val end = System.currentTimeMillis() + 20_000
        // The sleep gives the download thread real time, and idle runs whatever it has posted to
        // the main looper. After 20 s the loop gives up, and the assertions fail instead.
        while (repository.tasks.isNotEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return service to dest
    }

    @Test
    fun downloadWritesTheFileAndLaunchesTheInstallerOnce() {
        // Allowed to install: the case that launched the installer twice.
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        val (service, dest) = download("notes.apk")

        // The written file must match the server's copy byte for byte.
        assertArrayEquals(File("stubs/server/data/files/notes.apk").readBytes(), dest.readBytes())
        // The last change must report the whole file: the received bytes equal the total.
        assertEquals(562L, changed.last().bytesReceived)
        assertEquals(562L, changed.last().size)
        assertTrue(queueEmptied)
        val install = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, install.action)
        assertEquals("content://com.sonyland.provider/external/Download/notes.apk", install.data.toString())
        // nextStartedActivity consumes each recorded start, so null here means the installer was
        // started exactly once.
        assertNull(shadowOf(app).nextStartedActivity)
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun brokenDownloadReportsItsErrorAndStopsTheService() {
        val (service, _) = download("missing.apk")

        // A missing file must produce exactly one error callback, carrying the HTTP status, and no
        // installer start.
        assertEquals(listOf(404), errors)
        assertNull(shadowOf(app).nextStartedActivity)
        assertTrue(shadowOf(service).isStoppedBySelf)
    }
}
