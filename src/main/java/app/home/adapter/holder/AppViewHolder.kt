package app.home.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import app.ui.databinding.AppInfoBinding

/** A row of HomeItemAdapter, holding its binding. */
class AppViewHolder(val binding: AppInfoBinding) : RecyclerView.ViewHolder(binding.root)
