/*
 * Shows ImageModel items in one row layout and gives each bind a fresh click listener that hands
 * the item to onItemClickListener.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapters.ClickHandler
import app.model.ImageModel
import app.ui.databinding.ZoomBaseBinding
import com.sonyland.R

/**
 * The image strip of a guide's details (row_guide_details_images); a tapped image goes to
 * [onItemClickListener].
 */
class CategoryAdapter<T> : RecyclerView.Adapter<CategoryAdapter.Holder>() {

    class Holder(val binding: ZoomBaseBinding) : RecyclerView.ViewHolder(binding.root)

    private var items: List<T> = emptyList()

    var onItemClickListener: ((T) -> Unit)? = null

    fun submitList(list: List<T>) {
        items = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_guide_details_images, parent, false)
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        // Items are cast to ImageModel, so a list of any other type fails here with
        // ClassCastException.
        holder.binding.setItem(item as ImageModel)
        // The listener captures this position's item, so a recycled holder gets a new listener
        // that reports its current item; onClick does nothing.
        holder.binding.setListener(object : ClickHandler {
            override fun onClick(view: View) {}
            override fun onItemClick(view: View, element: Any?) {
                onItemClickListener?.invoke(item)
            }
        })
        holder.binding.executePendingBindings()
    }

    override fun getItemCount() = items.size
}
