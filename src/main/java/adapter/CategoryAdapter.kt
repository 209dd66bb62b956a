/*
 * Shows a list of News and ProductCategory items and picks each row's layout from the item's
 * class. The layout id also serves as the view type, so onCreateViewHolder inflates whatever
 * getItemViewType returned. One shared ClickHandler forwards taps to onItemClick, while long
 * clicks are wired row by row.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.databinding.NewsCardBinding
import app.ui.databinding.ProductCategoryBinding
import com.elmero.sony_land.data.database.entity.News
import com.elmero.sony_land.data.database.entity.ProductCategory
import com.sonyland.R
import util.ClickHandler

/**
 * One-row list of news (row_news) or product categories (row_product_category); a row's click
 * and long click hand its item to [onItemClick] and [onLongClick].
 */
class CategoryAdapter<T> : RecyclerView.Adapter<CategoryAdapter.Holder>() {

    class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    private var items: List<T> = emptyList()

    var onItemClick: ((T) -> Unit)? = null

    var onLongClick: ((T) -> Boolean)? = null

    private val clickHandler = object : ClickHandler {
        override fun onClick(view: View) {}

        @Suppress("UNCHECKED_CAST")
        override fun onItemClick(view: View, element: Any?) {
            // The element comes from the layout's click expression and the cast is unchecked;
            // nothing happens while onItemClick is null.
            onItemClick?.invoke(element as T)
        }
    }

    fun getCurrentList(): List<T> = items

    fun setItems(value: List<T>) {
        items = value
        notifyDataSetChanged()
    }

    /**
     * An item that is neither News nor ProductCategory throws here, before any row is made.
     */
    override fun getItemViewType(position: Int) = when (items[position]) {
        is News -> R.layout.row_news
        is ProductCategory -> R.layout.row_product_category
        else -> throw IllegalStateException("the type is invalid!")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        when (val binding = holder.binding) {
            is NewsCardBinding -> {
                binding.setNews(item as News)
                binding.setListener(clickHandler)
            }
            is ProductCategoryBinding -> {
                binding.setCategory(item as ProductCategory)
                binding.setListener(clickHandler)
            }
        }
        // This is set on every bind, so a recycled row reports its current item; with no
        // onLongClick it returns false and the long click is not consumed.
        holder.binding.root.setOnLongClickListener { onLongClick?.invoke(item) ?: false }
        holder.binding.executePendingBindings()
    }

    override fun getItemCount() = items.size
}
