/*
 * Passes the binding's root to ViewHolder as the row view and keeps the binding in a final field,
 * so a recycled row is updated through the same binding.
 */
package holders;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.databinding.ApplicationItemBinding;

/**
 * A row of ItemListAdapter, holding its binding.
 */
public final class ApplicationViewHolder extends RecyclerView.ViewHolder {
    public final ApplicationItemBinding itemBinding;

    public ApplicationViewHolder(ApplicationItemBinding itemBinding) {
        super(itemBinding.getRoot());
        this.itemBinding = itemBinding;
    }
}
