/*
 * Binds one titled row per element and fills each row's horizontal list through an anonymous inner
 * adapter over that row's applications. Every item binding gets the same click handler, which
 * casts the clicked element to C and passes it to listener, so a click made before listener is set
 * is dropped.
 */
package productadapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.databinding.ApplicationItemBinding
import app.ui.databinding.RowAppApplicationBinding
import com.elmero.sony_land.data.database.entity.Application
import com.elmero.sony_land.data.remote.model.Applications
import com.sonyland.R

/**
 * The titled rows of applications (row_applications), each a horizontal list of its applications
 * (row_application_item); an application's click goes to [listener].
 */
class ProductListAdapter<P, C> : RecyclerView.Adapter<ProductListAdapter.Holder>() {

    class Holder(val binding: RowAppApplicationBinding) : RecyclerView.ViewHolder(binding.root)

    class ItemHolder(val binding: ApplicationItemBinding) : RecyclerView.ViewHolder(binding.root)

    private var items: List<P> = emptyList()

    var listener: ((C) -> Unit)? = null

    /**
     * onClick ignores plain clicks; only item clicks that carry an element are forwarded.
     */
    private val clickHandler = object : app.binding.adapters.ClickHandler {
        override fun onClick(view: View) {}

        @Suppress("UNCHECKED_CAST")
        override fun onItemClick(view: View, element: Any?) {
            listener?.invoke(element as C)
        }
    }

    /**
     * Swaps the list and redraws all rows without diffing.
     */
    fun submitList(list: List<P>) {
        items = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_applications, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Elements must be Applications whatever P is; another type throws ClassCastException.
        val row = items[position] as Applications
        holder.binding.appTitle.text = row.title
        // A new inner adapter is created per bind; it captures row, so it keeps showing the
        // applications of the element bound at that moment until the next bind.
        holder.binding.appCategories.adapter = object : RecyclerView.Adapter<ItemHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ItemHolder(
                DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_application_item, parent, false))

            override fun onBindViewHolder(item: ItemHolder, index: Int) {
                item.binding.setApplication(row.applications[index])
                item.binding.setListener(clickHandler)
                item.binding.executePendingBindings()
            }

            override fun getItemCount() = row.applications.size
        }
    }

    override fun getItemCount() = items.size
}
