/*
 * Scales a ProductViewHolder's item view between 1 and 1.05 over 150 ms as focus comes and goes.
 */
package app.listing

import android.view.View
import holders.ProductViewHolder

/**
 * Focus of an ItemListAdapter row: a focused row is drawn a little larger and reports itself
 * through [onFocused].
 */
class ProductFocusCallback(private val holder: ProductViewHolder, private val onFocused: () -> Unit) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        val scale = if (hasFocus) 1.05f else 1f
        holder.itemView.animate().scaleX(scale).scaleY(scale).setDuration(150).start()
        // Runs only on gaining focus, after the animation starts; losing focus reports nothing.
        if (hasFocus) onFocused()
    }
}
