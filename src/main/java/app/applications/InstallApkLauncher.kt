/*
 * Finds the stored download for one application and opens the system installer on its file. The
 * download list flow is read once, and the entry whose application id matches is picked. An
 * install intent suited to the device's API level is then started. When no download matches,
 * nothing happens, and a missing installer activity shows an error toast.
 */
package app.applications

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.core.content.FileProvider
import com.elmero.sony_land.data.database.entity.Download
import com.sonyland.R
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow

class InstallApkLauncher(
    private val viewModel: ApplicationsViewModel,
    private val appId: Int,
    private val context: Context
) {

    suspend operator fun invoke() {
        // Only the first emitted list is read through first(), so this is a one-time snapshot
        // rather than a live observation; the result is null when no entry matches.
        val downloadedFile: Download? = viewModel.downloadRepository.downloadDao.getDownloadsFlow()
            .flatMapConcat { downloads ->
                flow {
                    // An appId of 0 means the view model's selected application
                    emit(downloads.firstOrNull {
                        it.applicationId == if (appId == 0) viewModel.selectedApplicationId.toString() else appId.toString()
                    })
                }
            }
            .first()
        downloadedFile?.let { download ->
            val fileToInstall = File(download.filepath)
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    val mime = MimeTypeMap.getSingleton()
                    val ext = fileToInstall.extension
                    // The type is looked up from the file extension and is null for an extension
                    // the map does not know.
                    val type = mime.getMimeTypeFromExtension(ext)
                    // The authority is the package name plus ".provider" and must match a
                    // FileProvider declared for the app, or this call throws.
                    val fileUri = FileProvider.getUriForFile(
                        context,
                        context.applicationContext.packageName + ".provider",
                        fileToInstall
                    )
                    // The read grant lets the installer open the content URI, and NEW_TASK is
                    // required because the context need not be an activity.
                    val promptInstall = Intent(Intent.ACTION_INSTALL_PACKAGE)
                        .setDataAndType(fileUri, type)
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(promptInstall)
                } else {
                    val uri = Uri.fromFile(fileToInstall)
                    val promptInstall =
                        Intent(Intent.ACTION_VIEW).setDataAndType(
                            uri,
                            "application/vnd.android.package-archive"
                        ).apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                    context.startActivity(promptInstall)
                }
            } catch (e: ActivityNotFoundException) {
                Log.d("robin", "eror $e")
                Toast.makeText(context, R.string.error, Toast.LENGTH_SHORT).show()
            }

        }
    }
}
