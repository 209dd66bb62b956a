/*
 * Click handler for the update dialog's cancel button: it dismisses the dialog, then finishes the
 * activity hosting it.
 */
package update

import android.view.View
import com.elmero.sony_land.ui.dialog.update.UpdateDialog

/**
 * Cancel: the update is forced (the dialog can't be dismissed otherwise), so declining it closes the app.
 */
class CancelClickListener(private val dialog: UpdateDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
        dialog.requireActivity().finish()
    }
}
