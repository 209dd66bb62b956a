package app.listing

import android.view.View
import holders.ApplicationViewHolder

/** Calls [onFocused] when the row of [holder] gets focus. */
class ApplicationFocusCallback(val holder: ApplicationViewHolder, private val onFocused: () -> Unit) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) onFocused()
    }
}
