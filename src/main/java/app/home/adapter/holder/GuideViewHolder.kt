package app.home.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import app.ui.databinding.GuideItemBaseBinding

/** A row of HomeItemAdapter, holding its binding. */
class GuideViewHolder(val binding: GuideItemBaseBinding) : RecyclerView.ViewHolder(binding.root)
