/*
 * Binds ApplicationCategory items into row_app_category rows and turns an item click into a call
 * of listener with the row's position. Each bind makes its own ClickHandler, whose onItemClick
 * looks up the holder's position when the click happens.
 */
package categoryadapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.databinding.ApplicationCategoryBinding
import com.elmero.sony_land.data.database.entity.ApplicationCategory
import com.sonyland.R

/**
 * The strip of application categories (row_app_category); a click hands the row's position to
 * [listener].
 */
class CategoryAdapter<T> : RecyclerView.Adapter<CategoryAdapter.Holder>() {

    class Holder(val binding: ApplicationCategoryBinding) : RecyclerView.ViewHolder(binding.root)

    private var items: List<T> = emptyList()

    var listener: ((Int) -> Unit)? = null

    fun submitList(list: List<T>) {
        items = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_app_category, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Items are cast to ApplicationCategory; any other T throws ClassCastException here.
        holder.binding.setCategory(items[position] as ApplicationCategory)
        holder.binding.setListener(object : util.ClickHandler {
            // Plain clicks are ignored; only onItemClick reaches listener.
            override fun onClick(view: View) {}
            override fun onItemClick(view: View, element: Any?) {
                // Read at click time, so the value follows moves made since the bind. For a row
                // already removed it is RecyclerView.NO_POSITION, which is -1, and listener
                // receives -1. A null listener makes the click do nothing.
                listener?.invoke(holder.adapterPosition)
            }
        })
        holder.binding.executePendingBindings()
    }

    override fun getItemCount() = items.size
}
