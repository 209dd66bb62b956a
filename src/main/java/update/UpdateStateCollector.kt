/*
 * Implements the dialog's suspend block as a plain function type. invoke starts collect on the
 * given continuation, and collect reapplies the button and the two progress views on every
 * emission of the download table.
 */
package update

import android.view.View
import com.elmero.sony_land.ui.dialog.update.UpdateDialog
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The dialog's state from the download table: while the update's APK is being downloaded (its row
 * stands until it ends) Update is disabled and the progress shows. Built by the dialog as the block
 * of launchWhenStarted.
 */
class UpdateStateCollector(private val dialog: UpdateDialog, completion: Continuation<*>?) :
    (CoroutineScope, Continuation<*>) -> Any? {

    /**
     * Runs collect in the caller's continuation without dispatching. The result is
     * COROUTINE_SUSPENDED while the flow is still collecting.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<*>): Any? =
        ::collect.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    suspend fun collect() {
        val link = updateLink(dialog)
        dialog.applicationsViewModel.downloadRepository.downloadDao.getDownloadsFlow().collect { rows ->
            val downloading = rows.any { it.url == link }
            val binding = dialog.binding
            // downloading is true while any row's url equals the stored link exactly, whatever
            // that row's progress.
            binding.dialogUpdateUp.isEnabled = !downloading
            binding.dialogUpdateProgress.visibility = if (downloading) View.VISIBLE else View.GONE
            binding.dialogProgressText.visibility = if (downloading) View.VISIBLE else View.GONE
        }
    }
}
