package app.home.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import app.ui.databinding.ProductItemBinding

/** A row of HomeItemAdapter, holding its binding. */
class ProductViewHolder(val binding: ProductItemBinding) : RecyclerView.ViewHolder(binding.root)
