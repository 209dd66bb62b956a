/*
 * Binds one titled row per element, each with a new ItemListAdapter that gets the row's products,
 * a click handler and the row's position. Nested clicks are cast to C and passed to onItemClick.
 * Values reported by a nested list's onPositionSelected are emitted on a shared flow, so each
 * report arrives as an event, repeats included.
 */
package productlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.listing.ItemListAdapter
import app.model.Products
import app.ui.databinding.ProductsBaseBinding
import com.sonyland.R
import handlers.ClickHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The titled product rows (row_products), each a horizontal ItemListAdapter of its products. A
 * product's click goes to [onItemClick]; the row that gets focus is sent on [positions].
 */
class ProductListAdapter<P, C> : RecyclerView.Adapter<ProductListAdapter.Holder>() {

    class Holder(val binding: ProductsBaseBinding) : RecyclerView.ViewHolder(binding.root)

    private var items: List<P> = emptyList()

    var onItemClick: ((C) -> Unit)? = null

    /**
     * tryEmit never suspends; with 16 values already waiting for a slow collector it returns false
     * and the value is lost, and with no collector the value is not kept.
     */
    private val selectedRows = MutableSharedFlow<Int>(extraBufferCapacity = 16)

    val positions: Flow<Int> = selectedRows

    private val clickHandler = object : ClickHandler<C> {
        override fun onClick(view: View) {}

        @Suppress("UNCHECKED_CAST")
        override fun onItemClick(view: View, element: Any?) {
            onItemClick?.invoke(element as C)
        }
    }

    fun setItems(value: List<P>) {
        items = value
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_products, parent, false))

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Elements must be Products; row.category becomes the title.
        val row = items[position] as Products
        holder.binding.title.text = row.category
        holder.binding.childRecycler.adapter = ItemListAdapter<C>().apply {
            selectedPosition = position
            onPositionSelected = { selectedRows.tryEmit(it) }
            listener = clickHandler
            setItems(row.products as List<C>)
        }
    }

    override fun getItemCount() = items.size
}
