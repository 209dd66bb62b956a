/*
 * Download listener that copies the byte counts of every download change the repository reports
 * into the update dialog's progress bar and caption, and puts the error text in the dialog on
 * failure. Progress and queue-empty callbacks do nothing.
 */
package update

import com.elmero.sony_land.data.database.entity.Download
import app.profile.DownloadRepository
import com.elmero.sony_land.ui.dialog.update.UpdateDialog
import com.sonyland.R

/**
 * Shows the update download's progress in the dialog, and its error if it breaks.
 */
class DownloadTaskListener(private val dialog: UpdateDialog) : DownloadRepository.DownloadListener {
    override fun onProgressChanged(download: Download, percent: Int, eta: String) {}

    override fun onDownloadChanged(download: Download) {
        // Rows without a positive size are skipped, because the division below would fail on zero.
        if (download.size <= 0) return
        // The percent is computed in whole numbers before narrowing to Int: 512 of 2048 bytes
        // gives 51200 / 2048 = 25. The caption's kilobytes are truncated, so 1500 bytes shows as
        // 1.
        dialog.binding.dialogUpdateProgress.progress = (download.bytesReceived * 100 / download.size).toInt()
        dialog.binding.dialogProgressText.text = dialog.getString(
            R.string.app_size_download, (download.bytesReceived / 1024).toInt(), (download.size / 1024).toInt()
        )
    }

    override fun onQueueEmpty() {}

    override fun onDownloadError(download: Download, code: Int, message: String) {
        dialog.binding.textView2.text = dialog.getString(R.string.error)
    }
}
