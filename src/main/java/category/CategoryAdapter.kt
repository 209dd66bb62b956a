/*
 * Binds each item as a RalviDor into a row_guide_category row, with onItemClick as the row's
 * listener. submitList replaces the whole list and redraws every row.
 */
package category

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapters.ClickHandler
import app.ui.databinding.RalviDorItemBinding
import com.elmero.sony_land.data.database.entity.RalviDor
import com.sonyland.R

/**
 * The guide categories strip (row_guide_category); a tapped category goes to [onItemClick].
 */
class CategoryAdapter<T> : RecyclerView.Adapter<CategoryAdapter.Holder>() {

    class Holder(val binding: RalviDorItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Typed T but cast to RalviDor when a row binds, so items of any other type throw
     * ClassCastException at that point.
     */
    private var items: List<T> = emptyList()

    var onItemClick: ClickHandler? = null

    fun submitList(list: List<T>) {
        items = list
        // Redraws every row without diffing, because the adapter keeps no record of what changed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_guide_category, parent, false)
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.setRalviDor(items[position] as RalviDor)
        // Read at bind time, so a handler set later reaches a row only when that row binds again.
        holder.binding.setListener(onItemClick)
        // Applies the bindings now instead of on the next frame, so a recycled row never shows the
        // previous item.
        holder.binding.executePendingBindings()
    }

    override fun getItemCount() = items.size
}
