/*
 * Starts the update download from the dialog. It reads the stored link, disables Update so a
 * second tap cannot queue the file again, and has the view model download it with install as the
 * follow-up step. UpdateStateCollector matches download rows against the same updateLink value and
 * may enable the button again.
 */
package update

import android.net.Uri
import android.view.View
import app.data.preferences.ApplicationPreferences
import com.elmero.sony_land.data.database.entity.Download
import com.elmero.sony_land.ui.activity.MainActivity
import com.elmero.sony_land.ui.dialog.update.UpdateDialog
import com.sonyland.R

/**
 * Update: downloads the APK of the UPDATE_LINK the splash data stored, to be installed when complete.
 */
class UpdateClickListener(private val dialog: UpdateDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        val link = updateLink(dialog)
        dialog.binding.dialogUpdateUp.isEnabled = false
        // The file name is the link's last path segment, or update.apk when the link has none.
        dialog.applicationsViewModel.startDownload(
            dialog.requireActivity() as MainActivity, link, "", Uri.parse(link).lastPathSegment ?: "update.apk",
            dialog.getString(R.string.app_name), operationAfterDownload = Download.OperationAfterDownload.INSTALL, extra = null
        )
    }
}

/** The link of the new version's APK, as the splash data stored it. */
fun updateLink(dialog: UpdateDialog): String =
    ApplicationPreferences(dialog.requireContext()).getString("UPDATE_LINK", "") ?: ""
