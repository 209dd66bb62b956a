package app.home.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import app.ui.databinding.LoadingBinding

/** A row of HomeItemAdapter, holding its binding. */
class LoadingViewHolder(val binding: LoadingBinding) : RecyclerView.ViewHolder(binding.root)
