/*
 * Abstract base that keeps a product row's child RecyclerView and title TextView as public final
 * fields, filled from the views ProductRowBinding maps from its layout.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProductsBaseBinding extends ViewDataBinding {
    public final RecyclerView childRecycler;
    public final TextView title;
    public ProductsBaseBinding(Object bindingComponent, View root, int localFieldCount,
                               RecyclerView childRecycler,
                               TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.childRecycler = childRecycler;
        this.title = title;
    }

    public static final int sBindingIndex = 0;
}
