package holders

import androidx.recyclerview.widget.RecyclerView
import app.ui.databinding.ApplicationItemBinding

/** A row of ItemListAdapter holding its binding. */
class ApplicationViewHolder(val itemBinding: ApplicationItemBinding) : RecyclerView.ViewHolder(itemBinding.root)
