package holders

import androidx.recyclerview.widget.RecyclerView
import app.ui.databinding.RowProductItemBinding

/** A row of ItemListAdapter holding its binding. */
class ProductViewHolder(val itemBinding: RowProductItemBinding) : RecyclerView.ViewHolder(itemBinding.root)
