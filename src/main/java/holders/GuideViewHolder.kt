package holders

import androidx.recyclerview.widget.RecyclerView
import app.ui.databinding.GuideItemBaseBinding

/** A row of ItemListAdapter holding its binding. */
class GuideViewHolder(val itemBinding: GuideItemBaseBinding) : RecyclerView.ViewHolder(itemBinding.root)
