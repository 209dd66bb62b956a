package app.listing

import android.view.View
import holders.ProductViewHolder

/** Calls [onFocused] when the row of [holder] gets focus. */
class ProductFocusCallback(val holder: ProductViewHolder, private val onFocused: () -> Unit) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) onFocused()
    }
}
