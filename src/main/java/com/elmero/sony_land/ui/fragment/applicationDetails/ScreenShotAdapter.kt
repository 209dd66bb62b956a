/*
 * A RecyclerView adapter that shows screenshots in row_app_screen_shot rows through data binding.
 * setItems replaces the list, and each bind writes one item and the shared listener into the row.
 */
package com.elmero.sony_land.ui.fragment.applicationDetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.model.ScreenShot
import app.ui.databinding.ScreenShotBinding
import com.sonyland.R
import util.ClickHandler

/**
 * The details screen's screenshots (row_app_screen_shot); a click goes to [listener] with the
 * screenshot.
 */
class ScreenShotAdapter<T> : RecyclerView.Adapter<ScreenShotAdapter.Holder>() {

    class Holder(val binding: ScreenShotBinding) : RecyclerView.ViewHolder(binding.root)

    private var items: List<T> = emptyList()

    var listener: ClickHandler? = null

    /**
     * The list reference is stored as given, and every row is rebound, since no diffing is done.
     */
    fun setItems(value: List<T>) {
        items = value
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_app_screen_shot, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Although the adapter is generic, every item is cast to ScreenShot, so T must be
        // ScreenShot or binding throws ClassCastException.
        holder.binding.setItem(items[position] as ScreenShot)
        // The listener is read at bind time: changing it later affects only rows bound afterwards.
        holder.binding.setListener(listener)
        // Applies the bindings at once, so a recycled row never shows its previous screenshot for
        // a frame.
        holder.binding.executePendingBindings()
    }

    override fun getItemCount() = items.size
}
