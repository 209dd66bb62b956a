/*
 * One holder per inflated row binding: itemView is the binding's root, and itemBinding never
 * changes after construction.
 */
package holders;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.databinding.RowProductItemBinding;

/**
 * A row of ItemListAdapter, holding its binding.
 */
public final class ProductViewHolder extends RecyclerView.ViewHolder {
    public final RowProductItemBinding itemBinding;

    public ProductViewHolder(RowProductItemBinding itemBinding) {
        super(itemBinding.getRoot());
        this.itemBinding = itemBinding;
    }
}
