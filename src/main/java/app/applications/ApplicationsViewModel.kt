/*
 * Backs the application screens: it loads search results from the remote api into a list state
 * flow with a matching load state, reads category applications and finished downloads from the
 * database, and posts screen changes on a shared flow for the shown screen to carry out. A
 * download runs in two steps: startDownload stores one DownloadIntent and either asks for the
 * storage permission or goes straight on, and enqueueDownload consumes that stored request, picks
 * a free name in the public Downloads folder and hands it to DownloadService. The stored request
 * links the permission prompt to its later completion, so enqueueDownload does nothing unless
 * startDownload ran first. currentApplication, set when an item is opened, drives the download
 * checks and the application id fallback.
 */
package app.applications

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.ViewModel
import app.model.DownloadIntent
import app.profile.ApplicationRepository
import app.profile.DownloadRepository
import com.elmero.sony_land.SonyLandApplication
import com.elmero.sony_land.data.database.entity.Application
import com.elmero.sony_land.data.database.entity.ApplicationCategory
import com.elmero.sony_land.data.database.entity.Download
import com.elmero.sony_land.data.remote.ApiResult
import com.elmero.sony_land.data.remote.model.ApplicationResponse
import com.elmero.sony_land.data.remote.model.ApplicationsResponse
import com.elmero.sony_land.service.downloads.DownloadService
import com.elmero.sony_land.ui.activity.MainActivity
import com.elmero.sony_land.ui.util.LoadState
import com.sonyland.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import java.io.File
import navigation.ApplicationCategoryFragmentArgs
import navigation.ApplicationDetailsFragmentArgs

class ApplicationsViewModel(
    val applicationRepository: ApplicationRepository,
    @JvmField val downloadRepository: DownloadRepository
) : ViewModel() {

    /**
     * Set by searchItemClicked; hasDownloadedFile dereferences it with !!, so it must be set
     * before fileDownloadedCheck runs.
     */
    @JvmField
    var currentApplication: Application? = null
    /** The id of currentApplication: the application a download or install of id 0 stands for. */
    val selectedApplicationId get() = currentApplication?.id
    /**
     * Holds at most one request: a later startDownload replaces one not yet enqueued, and
     * enqueueDownload clears it.
     */
    private var downloadRequest: DownloadIntent? = null
    /**
     * Set by hasDownloadedFile to the first successful download of currentApplication; left
     * unchanged when none is found.
     */
    @JvmField
    var pendingDownload: Download? = null

    private val _applications = MutableStateFlow<List<Application>>(arrayListOf())
    val applications: StateFlow<List<Application>> = _applications

    private val _uiState = MutableStateFlow(LoadState.EMPTY)
    val uiState: StateFlow<LoadState> = _uiState

    /** The categories of the applications screen's strip, in its order. */
    var categories: List<ApplicationCategory> = arrayListOf()

    /** Screens to open (destination and arguments), carried out by the screen shown. */
    val navigation = MutableSharedFlow<Pair<Int, Bundle>>(extraBufferCapacity = 1)

    suspend fun fileDownloadedCheck() = hasDownloadedFile()

    /** Opens the category at [position] of the strip. */
    fun selectCategory(position: Int) {
        // categories[position] throws if position is outside the list. The flow has one buffer
        // slot, so tryEmit never suspends.
        navigation.tryEmit(R.id.applicationCategoryFragment to ApplicationCategoryFragmentArgs(categories[position]).toBundle())
    }

    /** Opens the details of [application] (the details screen shows currentApplication). */
    fun searchItemClicked(application: Application) {
        currentApplication = application
        // The application id is passed as a string for both of the last two arguments.
        navigation.tryEmit(R.id.applicationDetailsFragment to ApplicationDetailsFragmentArgs(
            application.applicationCategoryId, application.id.toString(), application.id.toString()).toBundle())
    }

    /** An application of the applications screen: its details, where it is downloaded. */
    fun startDownload(application: Application) = searchItemClicked(application)

    /** The download waiting for the storage permission, once it is granted. */
    fun startDownload(mainActivity: MainActivity) = enqueueDownload(mainActivity)

    /** The applications of one category, from the database. */
    suspend fun getApplications(categoryId: Int): List<Application> =
        applicationRepository.categoryDao.getCategoryWithApplications(categoryId).firstOrNull()?.applications ?: emptyList()

    suspend fun searchApplication(term: String) {
        // LOADING is set before the call; a result that is neither Success nor ApiFailure leaves
        // the state at LOADING.
        _uiState.value = LoadState.LOADING
        val response = applicationRepository.api.searchApplications(term)

        if (response is ApiResult.Success) {
            _applications.value = response.data.applications
            _uiState.value =
                if (response.data.applications.isNotEmpty()) LoadState.SUCCESS else LoadState.EMPTY
        } else if (response is ApiResult.ApiFailure) {
            _uiState.value = LoadState.INTERNET
        }
    }
    /**
     * Same flow as searchApplication, but the list comes from data.data of the category search
     * response.
     */
    suspend fun searchApplicationByCategory(term: String) {
        _uiState.value = LoadState.LOADING
        val response = applicationRepository.api.searchApplicationsByCategory(term)

        if (response is ApiResult.Success) {
            _applications.value = response.data.data
            _uiState.value =
                if (response.data.data.isNotEmpty()) LoadState.SUCCESS else LoadState.EMPTY
        } else if (response is ApiResult.ApiFailure) {
            _uiState.value = LoadState.INTERNET
        }
    }
    private suspend fun hasDownloadedFile(): Boolean {
        Log.d("APPLICAION_",downloadRepository.downloadDao.getDownloads().toString())
        // Download rows keep the application id as a string, so id 42 matches "42"; only
        // successful downloads count.
        val result =
            downloadRepository.allSuccessDownloads().filter { it.applicationId == currentApplication!!.id.toString() }
        if (result.isNotEmpty()) {
            pendingDownload = result.first()
        }
        return result.isNotEmpty()
    }
    /**
     * Emits again on each change to the downloads table, true when any row of any status has this
     * id, unlike hasDownloadedFile, which counts only successful ones.
     */
    suspend fun isFileDownloaded(appId:Int):Flow<Boolean> {
        return downloadRepository.downloadDao.getDownloadsFlow().map {
            it.any {
                it.applicationId == appId.toString()
            }
        }
    }


    fun startDownload(
        mainActivity: MainActivity,
        url: String,
        referer: String,
        originalDownloadFileName: String,
        userAgent: String,
        mimeType:String?=null,
        operationAfterDownload: Download.OperationAfterDownload = Download.OperationAfterDownload.NOP,
        extra: String?,
        applicationId:Int= 0
    ) {
        Log.d("DOWN_", "download url $url")
        // An applicationId of 0 falls back to currentApplication; if that is null too, the null id
        // becomes the string "null".
        downloadRequest =
            DownloadIntent(
                downloadUrl = url, referrerUrl = referer,
                fileName = originalDownloadFileName,
                applicationId = if (applicationId==0) currentApplication?.id.toString() else applicationId.toString(),
                mimeType = mimeType,
                userAgent = userAgent,
                operationAfterDownload = operationAfterDownload,
                )
        // Below API 23 the permission is granted at install, so the request is enqueued at once;
        // otherwise the prompt is raised with request code 10004 and the request waits in
        // downloadRequest.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && mainActivity.checkSelfPermission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            mainActivity.requestPermissions(
                arrayOf<String>(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ), 10004
            )
        } else {
            enqueueDownload(mainActivity)
        }
    }

    companion object {
        /** startDownload with its defaults: a bit of [mask] set leaves that parameter (256: applicationId) at its default. */
        @JvmStatic
        fun download(viewModel: ApplicationsViewModel, mainActivity: MainActivity, url: String, referer: String, originalDownloadFileName: String,
                     userAgent: String, mimeType: String?, operationAfterDownload: Download.OperationAfterDownload, extra: String?,
                     applicationId: Int, mask: Int) = viewModel.startDownload(mainActivity, url, referer, originalDownloadFileName,
            userAgent, mimeType, operationAfterDownload, extra, if (mask and 256 != 0) 0 else applicationId)
    }

    fun enqueueDownload(mainActivity: MainActivity) {
        // The request is taken and cleared before any work, so a repeated call cannot start the
        // same download twice.
        if (downloadRequest == null) return
        val req = downloadRequest!!
        downloadRequest = null

        // The split is at the first dot: "app.v2.apk" gives name "app" and extension "v2.apk", so
        // a clash yields "app_(1).v2.apk".
        val positionDot = req.fileName.indexOf(".")
        var extension: String? = null
        var name: String? = null

        if (positionDot != -1) {
            extension = req.fileName.substring(positionDot + 1)
            name = req.fileName.substring(0, positionDot)
        }

        var fileNameWithExtension = req.fileName

        // pick a name not yet taken in the Downloads folder: name_(1).ext, name_(2).ext, ...
        var i = 0
        // Tries names until one is free: if "game.apk" and "game_(1).apk" exist, the result is
        // "game_(2).apk".
        while (File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath +
                File.separator + fileNameWithExtension).exists()) {
            ++i
            if (positionDot != -1) {
                fileNameWithExtension = name + "_(" + i + ")." + extension
            } else {
                // Without a dot the counter goes at the end: "readme" becomes "readme_(1)".
                fileNameWithExtension = req.fileName + "_(" + i + ")"
            }
        }
        // Written back so the service receives the chosen, non-clashing name.
        req.fileName  = fileNameWithExtension


        val toast: Toast
        // The service is started only when external storage is mounted and the Downloads folder
        // exists or can be created.
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            val dir =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            if (dir.exists() || dir.mkdirs()) {
                req.fullDestFilePath = dir.toString() + File.separator + fileNameWithExtension

                // The application context starts the service, so the download does not depend on
                // the activity staying alive.
                val ctx = SonyLandApplication.instance.getApplicationContext()
                val intent = Intent(ctx, DownloadService::class.java)
                intent.putExtra("download", req)

                ctx.startService(intent)
                // The shown text is the fixed message followed directly by the chosen file name.
                toast = Toast.makeText(mainActivity, "دانلود شروع شد" + fileNameWithExtension, Toast.LENGTH_SHORT)
            } else {
                toast = Toast.makeText(mainActivity,R.string.can_not_create_downloads, Toast.LENGTH_SHORT)
            }
        } else {
            toast = Toast.makeText(mainActivity,  R.string.storage_not_mounted, Toast.LENGTH_SHORT)
        }
        toast.show()
    }
}
