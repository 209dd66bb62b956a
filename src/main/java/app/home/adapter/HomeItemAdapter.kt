/*
 * Shows one list in a RecyclerView, with the class of its items choosing the row layout.
 * getItemViewType turns that class into a layout resource id. onCreateViewHolder inflates that id
 * as a data-binding layout, and onBindViewHolder casts the item at each position and hands it and
 * the click handler to the binding. setItems and submitList replace the list and redraw every row,
 * while the handler is read anew at each bind.
 */
package app.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.home.adapter.holder.AppFocusListener
import app.home.adapter.holder.AppViewHolder
import app.home.adapter.holder.GuideFocusListener
import app.home.adapter.holder.GuideViewHolder
import app.home.adapter.holder.LoadingViewHolder
import app.home.adapter.holder.ProductViewHolder
import app.home.listener.ClickHandler
import com.elmero.sony_land.data.database.entity.Application
import com.elmero.sony_land.data.database.entity.Guide
import com.elmero.sony_land.data.database.entity.Product
import com.sonyland.R

class HomeItemAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning this directly skips notifyDataSetChanged, so setItems is the way to change it and
     * have rows redrawn.
     */
    var items: List<T> = arrayListOf()
    /**
     * Set from the parent's context on every onCreateViewHolder call, and reading it before the
     * first such call throws.
     */
    lateinit var layoutInflater: LayoutInflater

    /**
     * Read at bind time, so rows bound while it is null keep whatever listener their binding
     * already had.
     */
    var listener: ClickHandler<T>? = null

    /** The row click handler under the name the guide screens use. */
    var onItemClick: ClickHandler<T>?
        get() = listener
        set(value) { listener = value }

    fun submitList(list: List<T>) = setItems(list)



    /**
     * The holder type fixes the cast, so with an Application first item each row is an
     * AppViewHolder and every items[position] must be an Application or a ClassCastException is
     * thrown.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder) {
            is LoadingViewHolder -> {

            }
            is AppViewHolder -> {
                val item = items[position] as Application

                // The local copy lets the null check smart-cast a mutable property.
                val listener = listener

                holder.binding.application = item

                if (listener != null) {
                    holder.binding.listener = listener
                }

                // Each bind sets a new focus listener, replacing the one left on a recycled view.
                holder.binding.root.setOnFocusChangeListener(AppFocusListener(holder))
            }
            is GuideViewHolder -> {
                val item = items[position] as Guide

                val listener = listener

                holder.binding.guide = item

                if (listener != null) {
                    holder.binding.listener = listener
                }

                holder.binding.root.setOnFocusChangeListener(GuideFocusListener(holder))
            }
            is ProductViewHolder -> {
                val item = items[position] as Product

                val listener = listener

                holder.binding.product = item

                if (listener != null) {
                    holder.binding.listener = listener
                }
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    {
        layoutInflater = LayoutInflater.from(parent.context)

        // viewType is the layout id from getItemViewType, so each branch inflates that same layout
        // with attachToRoot false, leaving attachment to the RecyclerView.
        return when (viewType) {
            R.layout.row_horizontal_app -> AppViewHolder(
                DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.row_horizontal_app,
                    parent,
                    false
                )
            )

            R.layout.row_guide_item -> GuideViewHolder(
                DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.row_guide_item,
                    parent,
                    false
                )
            )

            R.layout.row_product_horizontal_item -> ProductViewHolder(
                DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.row_product_horizontal_item,
                    parent,
                    false
                )
            )

            R.layout.row_loading -> LoadingViewHolder(
                DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.row_loading,
                    parent,
                    false
                )
            )

            else -> throw IllegalArgumentException("unknown view type: $viewType")
        }
    }

    // JVM name differs from the generated property setter of items
    @JvmName("updateItems")
    fun setItems(value: List<T>) {
        this.items = value
        // With no diff, every visible row is rebound even if one item changed.
        this.notifyDataSetChanged()
    }


    override fun getItemCount(): Int {
        return  items.size
    }

    // The view type of every row follows the type of the first item
    override fun getItemViewType(position: Int): Int {

        // Only called for positions below getItemCount, so an empty list never reaches this read.
        val item = items[0]

        return when (item) {
            is Application -> R.layout.row_horizontal_app
            is Guide -> R.layout.row_guide_item
            is Product -> R.layout.row_product_horizontal_item
            else -> throw IllegalArgumentException("unknown view type: ")
        }
    }


}
