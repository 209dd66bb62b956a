/*
 * Feeds an image slider with one kind of row, News or Banner. onCreateViewHolder picks the holder
 * type from the first item, and onBindViewHolder fills the holder by casting the item at its
 * position. updateItems and submitList replace the whole list and notify the slider.
 */
package app.ui.slider

import android.view.LayoutInflater
import android.view.ViewGroup
import app.slider.BannerSlideHolder
import app.slider.FocusColorListener
import app.slider.NewsSlideHolder
import app.ui.databinding.RowMainNewsBinding
import app.ui.databinding.RowMainProductBinding
import com.elmero.sony_land.data.database.entity.Banner
import com.elmero.sony_land.data.database.entity.News
import com.smarteist.autoimageslider.SliderViewAdapter
import com.sonyland.R

class MainSliderAdapter<T> : SliderViewAdapter<SliderViewAdapter.ViewHolder>() {

    lateinit var layoutInflater: LayoutInflater

    /**
     * Expected to hold only News or only Banner; a mixed list fails the casts in onBindViewHolder.
     */
    var items: List<T> = listOf()

    override fun onBindViewHolder(viewHolder: ViewHolder?, position: Int) {
        if (viewHolder is NewsSlideHolder) {
            // The position is taken modulo the list size, so a slider index past the end wraps
            // around: with three items, position 4 binds item 1.
            val data = items[position % items.size] as News
            val binding = viewHolder.binding
            binding.news = data
            binding.root.nextFocusRightId = R.id.ac_main_drawer_home
            binding.root.setOnFocusChangeListener(
                FocusColorListener(
                    binding
                )
            )
        }else if(viewHolder is BannerSlideHolder) {
            val data = items[position % items.size] as Banner
            val binding = viewHolder.binding
            binding.banner = data
            binding.root.nextFocusLeftId=R.id.row_main_slider_image
            binding.root.nextFocusLeftId=R.id.row_main_slider_image
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup?): ViewHolder {
        // The inflater is made once, from the first parent's context, and then reused.
        if (!::layoutInflater.isInitialized) {
            layoutInflater = LayoutInflater.from(parent?.context)
        }
        // Every holder type follows items[0], so the list must not be empty here. News gives the
        // news row, Banner gives the product row, and anything else throws.
        val type = when {
            items[0] is News -> R.layout.row_main_news
            items[0] is Banner -> R.layout.row_main_product
            else -> -1
        }
        return when (type) {
            R.layout.row_main_news ->
                NewsSlideHolder(
                    RowMainNewsBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            R.layout.row_main_product ->
                BannerSlideHolder(
                    RowMainProductBinding.inflate(
                        layoutInflater, parent, false
                    )
                )
            else -> throw IllegalArgumentException("unknown view type:")
        }
    }

    override fun getCount(): Int {
        return items.size
    }

    fun updateItems(items: List<T>) {
        this.items = items
        this.notifyDataSetChanged()
    }

    /**
     * updateItems under the name the main page uses; it hands over News or Banner rows, whatever
     * T the page declared.
     */
    @Suppress("UNCHECKED_CAST")
    fun submitList(items: List<*>) = updateItems(items as List<T>)

}
