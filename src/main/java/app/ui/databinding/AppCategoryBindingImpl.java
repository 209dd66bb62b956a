/*
 * Binds the ClickHandler variable to clicks on categoryTitle. setListener stores the handler,
 * marks dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2. executeBindings
 * takes and clears the bits and, if either is set, wraps the handler in one reused
 * DelegatingClickListener and installs it on the title. setVariable routes variable id 12 to
 * setListener for callers that bind by id.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sonyland.R;

import app.binding.adapters.ClickHandler;

public class AppCategoryBindingImpl extends AppCategoryBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 means the listener changed and 0x2 means everything must be rebound. The
     * constructor's invalidateAll replaces the starting -1 with 0x2.
     */
    public long mDirtyFlags = -1L;
    /**
     * Created on the first bind that has a non-null handler and then kept, so later rebinds only
     * swap its value instead of allocating a new listener.
     */
    public DelegatingClickListener callback;

    static {
        sViewsWithIds = new SparseIntArray();
        // The values are slots in the array that mapBindings returns: 2 fills categoryRecycler and
        // 3 fills appsRecycler. Slot 0 (the root) and slot 1 (the title) are not in this table.
        sViewsWithIds.put(R.id.fra_app_categoryRecycler, 2);
        sViewsWithIds.put(R.id.fra_app_appsRecycler, 3);
    }

    public AppCategoryBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View viewRoot) {
        // Asks mapBindings for four slots, which covers index 3, the highest index used by the
        // table and the private constructor.
        this(bindingComponent, viewRoot, ViewDataBinding.mapBindings(bindingComponent, viewRoot, 4, null, sViewsWithIds));
    }

    private AppCategoryBindingImpl(DataBindingComponent bindingComponent, View viewRoot, Object[] bindings) {
        super(bindingComponent, viewRoot, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // Clears the tags on the title and the root after mapping. It then tags the root with this
        // binding under R.id.dataBinding so the binding can be reached from the view, and
        // invalidateAll schedules the first full bind.
        this.categoryTitle.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        viewRoot.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses assignment rather than OR because 0x2 alone already selects every branch in
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true while any bit is set, that is, until executeBindings has consumed the
            // bits.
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
    public void setListener(@Nullable ClickHandler listener) {
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setter that runs during this pass
        // leaves its bit for the next pass instead of having it wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.binding.adapters.ClickHandler listener = mListener;
        DelegatingClickListener listenerCallback = null;


        if ((dirtyFlags & 0x3L) != 0) {



            // With a null handler, listenerCallback stays null and the title's click listener is
            // removed. For example, setListener(null) sets bit 0x1, 0x1 & 0x3 is non-zero, and
            // setOnClickListener(null) runs.
            if (listener != null) {
                // reuse one delegating listener across rebinds
                listenerCallback = callback;
                if (listenerCallback == null) {
                    listenerCallback = new DelegatingClickListener();
                    callback = listenerCallback;
                }
                listenerCallback.value = listener;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.categoryTitle.setOnClickListener(listenerCallback);
        }
    }

    public static class DelegatingClickListener implements android.view.View.OnClickListener {
        public app.binding.adapters.ClickHandler value;

        @Override
        public void onClick(android.view.View arg0) {
            // Calls value without a null check. executeBindings sets value before installing this
            // listener, and a null handler removes the listener instead of installing it.
            this.value.onClick(arg0);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      // Any other id returns false, so the caller can tell the variable does not belong to this
      // layout.
      if (12 == variableId) {
        setListener((ClickHandler) variable);
      }
      else {
        variableSet = false;
      }
      return variableSet;
    }
}
