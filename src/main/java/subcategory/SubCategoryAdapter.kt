/*
 * Shows a toggle per sub-category and marks the one equal to selectedSubCategory as enabled. A
 * click stores the clicked element in the state flow and redraws all rows, so the old selection is
 * cleared and the new one marked in one pass. Clicking the tab already selected sets an equal
 * value, which the StateFlow does not emit again.
 */
package subcategory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapters.ClickHandler
import app.model.ProductSubCategory
import app.ui.databinding.ToggleBinding
import com.sonyland.R
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The sub-category tabs (row_product_sub_category): the selected one is marked, and a click
 * selects the clicked one.
 */
class SubCategoryAdapter<T> : RecyclerView.Adapter<SubCategoryAdapter.Holder>() {

    class Holder(val binding: ToggleBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Assigning items does not notify the adapter; callers must trigger a redraw themselves.
     */
    var items: List<ProductSubCategory> = emptyList()

    val selectedSubCategory = MutableStateFlow<ProductSubCategory?>(null)

    private val clickHandler = object : ClickHandler {
        override fun onClick(view: View) {}

        override fun onItemClick(view: View, element: Any?) {
            selectedSubCategory.value = element as ProductSubCategory
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_product_sub_category, parent, false)
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.setViewState(items[position])
        // Selection is decided by equals, so a null selection marks no row.
        holder.binding.setEnabled(items[position] == selectedSubCategory.value)
        holder.binding.setListener(clickHandler)
        holder.binding.executePendingBindings()
    }

    override fun getItemCount() = items.size
}
