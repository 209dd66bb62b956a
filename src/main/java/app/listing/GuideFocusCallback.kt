package app.listing

import android.view.View
import holders.GuideViewHolder

/** Calls [onFocused] when the row of [holder] gets focus. */
class GuideFocusCallback(val holder: GuideViewHolder, private val onFocused: () -> Unit) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) onFocused()
    }
}
