/*
 * Checks the applications list, a category's apps, search, the details download and the update
 * dialog in MainActivity under Robolectric. Each test gets its own StandInServer, made with the
 * test instance and stopped in stop. Each test must call start first: it points the app at the
 * server, builds the activity, cancels the splash's coroutine scope, signs in and stores the
 * server's applications as the splash sync does. Screens are then driven through open and idle,
 * which pump the main looper while IO threads answer. The download tests catch the service intent
 * instead of downloading, and feed progress to the repository's listeners by hand.
 */
package com.elmero.sony_land.ui.fragment.applications

import android.Manifest
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.DownloadIntent
import app.profile.GetAndSaveApplicationsTask
import app.profile.MainDataRepository
import com.elmero.sony_land.SonyLandApplication
import com.elmero.sony_land.StandInServer
import com.elmero.sony_land.data.database.entity.Download
import com.elmero.sony_land.ui.activity.MainActivity
import com.elmero.sony_land.ui.dialog.update.UpdateDialog
import update.DownloadTaskListener
import com.sonyland.R
import java.io.File
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowEnvironment
import android.os.Environment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The applications screens, the details' download and the update dialog in MainActivity against the
 * stand-in server. The splash's own routing waits 2 s of looper time, which these tests never reach.
 */
@RunWith(RobolectricTestRunner::class)
class ApplicationsTest {
    /**
     * A var, so the update test can replace it with a server on its own data copy before start.
     */
    private var server = StandInServer()
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var activity: MainActivity

    /** Starts the app on [server], signs in and stores the server's applications as the splash sync does. */
    private fun start() = runBlocking {
        System.setProperty("sonyland.base_url", server.url)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "apps-test")
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The splash's routing (2 s of looper time on) would leave the screens under test.
        activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!.let { splash ->
            (splash.javaClass.getDeclaredField("scope").apply { isAccessible = true }.get(splash) as CoroutineScope).cancel()
        }
        // Reports external storage as mounted for any code that checks the storage state.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val kodein = (app as SonyLandApplication).kodein.direct
        server.signIn(app, "09125550007")
        // The task is awaited inside runBlocking, so the applications are stored before start
        // returns.
        GetAndSaveApplicationsTask(kodein.instance<MainDataRepository>())()
    }

    @After
    fun stop() = server.stop()

    private fun open(destination: Int) {
        activity.getNavHost().navigate(destination)
        idle()
    }

    /** Runs the main looper [ms] of its time on, letting the IO threads answer in between. */
    private fun idle(ms: Long = 0, until: () -> Boolean = { true }) {
        // The 10 s limit is wall-clock. When it passes, the loop just ends and the caller's next
        // assertion reports the failure.
        val end = System.currentTimeMillis() + 10_000
        // Moves looper time ms on once, then idles until until holds. With the default ms of 0, it
        // only runs what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        while (!until() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * Returns 0 while the list or its adapter is missing, so it can be polled.
     */
    private fun count(id: Int) = activity.findViewById<RecyclerView>(id)?.adapter?.itemCount ?: 0
    private fun row(id: Int, position: Int) = activity.findViewById<RecyclerView>(id)?.findViewHolderForAdapterPosition(position)?.itemView
    private fun text(id: Int) = activity.findViewById<TextView>(id)!!.text.toString()
    @Test
    fun categoriesAndTheirAppsShowAndACategoryOpensItsApps() {
        start()
        open(R.id.applicationsFragment)
        idle { count(R.id.fra_app_appsRecycler) > 0 }
        // The hidden category (order 0) is left out of both lists.
        assertEquals(2, count(R.id.fra_app_categoryRecycler))
        assertEquals(2, count(R.id.fra_app_appsRecycler))
        // Row 1 is the second shown category; clicking its title opens that category's apps.
        row(R.id.fra_app_categoryRecycler, 1)!!
            .findViewById<View>(R.id.row_app_category_title)!!.performClick()
        idle { count(R.id.fra_app_category_recycler) == 1 }
        assertEquals(R.id.applicationCategoryFragment, activity.getNavHost().currentDestination!!.id)
        assertEquals("سرگرمی", text(R.id.fra_app_category_title))
        assertEquals(1, count(R.id.fra_app_category_recycler))
    }

    @Test
    fun searchShowsOnlyMatchesAndAResultOpensItsDetails() {
        start()
        open(R.id.applicationSearch)
        activity.findViewById<TextView>(R.id.fra_app_search_etSearch)!!.text = "PLAY"
        // Looper time is moved 600 ms on before polling for results. The upper-case query still
        // finds the one app whose title contains "Player".
        idle(600) { count(R.id.fra_app_search_recycler) > 0 }
        idle { row(R.id.fra_app_search_recycler, 0) != null }
        assertEquals(1, count(R.id.fra_app_search_recycler))
        val row = row(R.id.fra_app_search_recycler, 0)!!
        assertEquals("Music Player", row.findViewById<TextView>(R.id.row_horizontal_app_title)!!.text)
        row.performClick()
        idle()
        assertEquals(R.id.applicationDetailsFragment, activity.getNavHost().currentDestination!!.id)
        assertEquals("Music Player", text(R.id.fra_app_detail_title))
        assertEquals(2, count(R.id.fra_app_detail_recycler_screenShots))
    }

    @Test
    fun detailsDownloadGoesToTheServiceAndShowsItsProgress() {
        start()
        open(R.id.applicationSearch)
        activity.findViewById<TextView>(R.id.fra_app_search_etSearch)!!.text = "notes"
        idle(600) { row(R.id.fra_app_search_recycler, 0) != null }
        row(R.id.fra_app_search_recycler, 0)!!.performClick()
        idle()
        // The permission is granted before the download click, so the click goes on to start the
        // service read below.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        assertEquals("دانلود", text(R.id.fra_app_detail_download))
        activity.findViewById<View>(R.id.fra_app_detail_download)!!.performClick()
        // The service never runs; the download extra of its intent carries the request to check.
        val request = shadowOf(app).nextStartedService.getSerializableExtra("download") as DownloadIntent
        assertTrue(request.url.endsWith("/files/notes.apk"))
        assertEquals("1", request.applicationId)
        assertEquals(Download.OperationAfterDownload.INSTALL, request.operationAfterDownload)
        assertTrue(File(request.fullDestFilePath).path.endsWith("Download/notes.apk"))
        // What DownloadService reports half way, the screen shows.
        val repository = (app as SonyLandApplication).kodein.direct.instance<app.profile.DownloadRepository>()
        // Calls each listener as the service would half way through: 2048 of 4096 bytes shows as 2
        // / 4 KB. toList copies the listeners first, so a listener that removes itself during the
        // call doesn't disturb the loop.
        repository.listeners.toList().forEach { it.onDownloadChanged(Download().apply { size = 4096; bytesReceived = 2048 }) }
        assertEquals("2 / 4 KB", text(R.id.fra_app_detail_progress_text))
        // An empty queue marks the download finished, which changes the button's text.
        repository.listeners.toList().forEach { it.onQueueEmpty() }
        assertEquals("دانلود شده", text(R.id.fra_app_detail_download))
    }

    @Test
    fun updateDialogAppearsForANewerVersionAndDownloadsIt() {
        // Copies the server's data to a fresh folder under target and raises the splash version
        // from 3 to 4, so the app is offered a newer version.
        val data = File("target/apps-test-data").apply { deleteRecursively() }
        File("stubs/server/data").copyRecursively(data)
        File(data, "splash.json").apply { writeText(readText().replace("\"version\": 3", "\"version\": 4")) }
        // The server made with the test instance is replaced by one reading the edited copy; start
        // then publishes its url.
        server.stop()
        server = StandInServer("--data=" + data.path)
        start()
        // Loads the splash data by hand, because start cancelled the splash's own routing.
        runBlocking { assertTrue((app as SonyLandApplication).kodein.direct.instance<MainDataRepository>().getSplashData()) }
        activity.setupForMainPage()
        idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("update") as UpdateDialog
        assertTrue(dialog.dialog!!.isShowing)
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        dialog.binding.dialogUpdateUp.performClick()
        val request = shadowOf(app).nextStartedService.getSerializableExtra("download") as DownloadIntent
        assertTrue(request.url.endsWith("/files/update.apk"))
        assertEquals(Download.OperationAfterDownload.INSTALL, request.operationAfterDownload)
        dialog.dismiss()
        idle()
        // Dismissing the dialog must take its DownloadTaskListener off the shared repository.
        assertTrue(dialog.applicationsViewModel.downloadRepository.listeners.none { it is DownloadTaskListener })
    }
}
