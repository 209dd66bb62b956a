/*
 * Binding for a product row with a title and a child RecyclerView that binds no data: it maps the
 * two views by id, tags the root with this binding and schedules one pass, which only clears the
 * dirty flags.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sonyland.R;
import androidx.annotation.Nullable;

public class ProductRowBinding extends ProductsBaseBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Both views are found by id into slots 1 and 2 of the three-slot array; slot 0 is the
        // root ConstraintLayout.
        sViewsWithIds.put(R.id.row_products_title, 1);
        sViewsWithIds.put(R.id.row_products_childRecycler, 2);
    }

    public long dirtyFlags = -1;


    public ProductRowBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    // the views are mapped once and handed on to the super constructor
    private ProductRowBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (RecyclerView) bindings[2],
                (TextView) bindings[1]);
        ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[0];
        constraintLayout1.setTag(null);

        view.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // 0x1 is the only bit this binding uses, and it marks a full refresh.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, the pass only clears the flags, so hasPendingBindings returns
        // false afterwards.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable ids exist for this layout, so every id is rejected with false.
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }
}
