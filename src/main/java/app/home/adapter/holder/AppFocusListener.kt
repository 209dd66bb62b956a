/*
 * Scales an AppViewHolder's item view to 1.05 on focus and back to 1 on focus loss, each over 150
 * ms.
 */
package app.home.adapter.holder

import android.view.View

/** Focus of a HomeItemAdapter row: the focused row is drawn a little larger. */
class AppFocusListener(private val holder: AppViewHolder) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        val scale = if (hasFocus) 1.05f else 1f
        holder.itemView.animate().scaleX(scale).scaleY(scale).setDuration(150).start()
    }
}
