/*
 * The binding's root becomes itemView, so the binding must be inflated before the holder is made;
 * the adapter updates the row through itemBinding.
 */
package holders;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.databinding.GuideItemBaseBinding;

/**
 * A row of ItemListAdapter, holding its binding.
 */
public final class GuideViewHolder extends RecyclerView.ViewHolder {
    public final GuideItemBaseBinding itemBinding;

    public GuideViewHolder(GuideItemBaseBinding itemBinding) {
        super(itemBinding.getRoot());
        this.itemBinding = itemBinding;
    }
}
