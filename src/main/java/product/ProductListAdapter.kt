/*
 * Binds one titled row per element, each with a new ItemListAdapter that gets the row's guides,
 * the click handler and the row's position as selectedPosition. Values the nested lists report
 * through onPositionSelected go into a state flow that starts at 0 and keeps only the latest.
 */
package product

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.listing.ItemListAdapter
import app.ui.databinding.GuideListBinding
import com.elmero.sony_land.data.remote.model.Guides
import com.sonyland.R
import handlers.ClickHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The titled rows of the guides page (row_guides): each row's guides in its own ItemListAdapter.
 * [visiblePositionFlow] gives the row whose item was focused last.
 */
class ProductListAdapter<P, T> : RecyclerView.Adapter<ProductListAdapter.Holder>() {

    class Holder(val binding: GuideListBinding) : RecyclerView.ViewHolder(binding.root)

    private var items: List<P> = emptyList()

    var onItemClick: ClickHandler<T>? = null

    private val visiblePosition = MutableStateFlow(0)
    val visiblePositionFlow: StateFlow<Int> = visiblePosition

    /**
     * Replaces the whole list and redraws every row; there is no diffing.
     */
    fun submitList(list: List<P>) {
        items = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_guides, parent, false)
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Every element must be a Guides despite the generic P; anything else throws
        // ClassCastException here.
        val row = items[position] as Guides
        holder.binding.guideTitle.text = row.title
        // A fresh nested adapter is built on each bind, so onItemClick must be set before rows
        // bind to reach the guides.
        holder.binding.guideList.adapter = ItemListAdapter<T>().apply {
            listener = onItemClick
            selectedPosition = position
            onPositionSelected = { visiblePosition.value = it }
            @Suppress("UNCHECKED_CAST")
            setItems(row.guides as List<T>)
        }
    }

    override fun getItemCount() = items.size
}
