/*
 * Maps the fragment_guide views by id and binds nothing else. There are no variables, so
 * executeBindings only clears the dirty flag and setVariable rejects every id. The flag still
 * matters because hasPendingBindings reports true from invalidateAll until the first pass has run.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sonyland.R;

public class FragmentGuideBindingImpl extends FragmentGuideBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the TextView, slot 2 the category RecyclerView and slot 3 the parent
        // RecyclerView. Together with slot 0, the root, these make the four slots requested from
        // mapBindings.
        sViewsWithIds.put(R.id.textView, 1);
        sViewsWithIds.put(R.id.fra_guide_category, 2);
        sViewsWithIds.put(R.id.fra_guide_parent_recycler, 3);
    }

    public FragmentGuideBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View viewRoot) {
        this(bindingComponent, viewRoot, ViewDataBinding.mapBindings(bindingComponent, viewRoot, 4, null, sViewsWithIds));
    }

    private FragmentGuideBindingImpl(DataBindingComponent bindingComponent, View viewRoot, Object[] bindings) {
        super(bindingComponent, viewRoot, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding under R.id.dataBinding so the binding can be reached
        // from the view.
        viewRoot.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit 0x1 only marks that a pass is pending; no branch tests it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag under the lock ends the pending state that hasPendingBindings reports.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      // Always returns false because this layout declares no variables.
      variableSet = false;
      return variableSet;
    }
}
