package app.home.adapter.holder

import android.view.View

/** Grows the focused row of [holder] a little, and brings it back when focus leaves. */
class GuideFocusListener(val holder: GuideViewHolder) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        val scale = if (hasFocus) 1.05f else 1f
        holder.binding.root.scaleX = scale
        holder.binding.root.scaleY = scale
    }
}
