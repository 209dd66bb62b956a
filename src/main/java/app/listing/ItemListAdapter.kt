package app.listing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.databinding.ApplicationItemBinding as RowApplicationItemBinding
import app.ui.databinding.GuideItemBaseBinding as RowGuideItemBinding
import app.ui.databinding.RowProductItemBinding
import com.elmero.sony_land.data.database.entity.Application
import com.elmero.sony_land.data.database.entity.Guide
import com.elmero.sony_land.data.database.entity.Product
import com.sonyland.R
import app.listing.ApplicationFocusCallback
import holders.ApplicationViewHolder
import app.listing.GuideFocusCallback
import holders.GuideViewHolder
import app.listing.ProductFocusCallback
import holders.ProductViewHolder
import handlers.ClickHandler

class ItemListAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: List<T> = emptyList()

    @JvmField
    var listener: ClickHandler<T>? = null

    @JvmField
    var selectedPosition = 0

    @JvmField
    var onPositionSelected: ((Int) -> Unit)? = null
    private lateinit var layoutInflater: LayoutInflater

    // The list holds one item type only, so the first item decides the view type.
    override fun getItemViewType(position: Int): Int {
        // getItemViewType is only called for positions below getItemCount, so items is non-empty
        // here. A list that mixes types makes the cast in onBindViewHolder throw
        // ClassCastException.
        return when (items[0]) {
            is Product -> R.layout.row_product_item
            is Guide -> R.layout.row_guide_item
            is Application -> R.layout.row_application_item
            else -> throw IllegalStateException("the type is invalid!")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Copied to a local so the null check below smart-casts; the mutable property cannot be
        // smart-cast.
        val listener = this.listener
        if (holder is ApplicationViewHolder) {
            val application: Application = items[position] as Application
            holder.itemBinding.let {
                it.application = application
                // When listener is null, a recycled binding keeps whatever listener it had before.
                if (listener != null) it.listener = listener
                it.root.onFocusChangeListener = ApplicationFocusCallback(holder) {
                    // Reports the current selectedPosition field, not the position this row was
                    // bound at.
                    onPositionSelected?.invoke(selectedPosition)
                }
                // Only the first row sends focus up to the title. Rows are recycled, so every
                // other position resets to NO_ID rather than keeping a stale id.
                it.root.nextFocusUpId =
                    if (position == 0) R.id.row_app_category_title
                    else View.NO_ID
            }
        } else if (holder is GuideViewHolder) {
            val guide = items[position] as Guide
            holder.itemBinding.let {
                it.guide = guide
                if (listener != null) it.listener = listener

                it.root.onFocusChangeListener = GuideFocusCallback(holder) {
                    onPositionSelected?.invoke(selectedPosition)
                }
            }
        } else if (holder is ProductViewHolder) {
            val product = items[position] as Product
            holder.itemBinding.let {
                it.product = product
                if (listener != null) it.listener = listener

                it.root.onFocusChangeListener = ProductFocusCallback(holder) {
                    onPositionSelected?.invoke(selectedPosition)
                }
                // Set on every bind so recycled rows never show an old rating; a null vote shows
                // as 0.
                it.rowProductItemRating.rating = product.vote ?: 0.0f
                it.root.nextFocusUpId = if (position == 0) R.id.row_product_category_title
                else View.NO_ID
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        layoutInflater = LayoutInflater.from(parent.context)
        // viewType is the layout id returned by getItemViewType, so both when blocks must list the
        // same layouts.
        return when (viewType) {
            R.layout.row_product_item -> ProductViewHolder(
                RowProductItemBinding.inflate(layoutInflater, parent, false)
            )
            R.layout.row_application_item -> ApplicationViewHolder(
                RowApplicationItemBinding.inflate(layoutInflater, parent, false)
            )
            R.layout.row_guide_item -> GuideViewHolder(
                RowGuideItemBinding.inflate(layoutInflater, parent, false)
            )
            else -> throw IllegalStateException("the type is invalid!!")
        }
    }

    fun setItems(value: List<T>) {
        items = value
        // Full rebind with no diffing. Each row gets a new focus callback and binding values.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
