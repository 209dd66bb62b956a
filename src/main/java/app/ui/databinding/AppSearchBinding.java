/*
 * Drives a search screen's empty-state Group and an included layout_states binding from a
 * LoadState. setViewModel stores the state, marks bit 0x2 and requests a rebind. executeBindings
 * shows the Group only when the state is LoadState.EMPTY, passes the same state to the included
 * binding, and then runs that binding's own pending work. invalidateAll and hasPendingBindings
 * both reach into the included binding, so the two are refreshed and queried together.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elmero.sony_land.ui.util.LoadState;
import com.sonyland.R;

public class AppSearchBinding extends SearchBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Group mboundView1;
    /**
     * Bits: 0x1 comes from a change on observed field 0, 0x2 means the view model was set, and 0x4
     * means a full rebind. Bits 0x8 and 0x10 are set only on the local copy inside
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        // Eight slots in all. layout_states is included under the root (entry 0) and fills slot 2,
        // which becomes includedBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.layouts[0] = new String[]{"layout_states"};
        sIncludes.indexes[0] = new int[]{2};
        sIncludes.layoutIds[0] = new int[]{R.layout.layout_states};
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 7 are the views found by id; slot 0 is the root and slot 1 is the Group.
        sViewsWithIds.put(R.id.fra_app_search_darkBackground, 3);
        sViewsWithIds.put(R.id.fra_app_search_etSearch, 4);
        sViewsWithIds.put(R.id.fra_app_search_ivSearch, 5);
        sViewsWithIds.put(R.id.fra_app_search_tvSearch, 6);
        sViewsWithIds.put(R.id.fra_app_search_recycler, 7);
    }

    public AppSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View viewRoot) {
        this(bindingComponent, viewRoot, ViewDataBinding.mapBindings(bindingComponent, viewRoot, 8, sIncludes, sViewsWithIds));
    }

    private AppSearchBinding(DataBindingComponent bindingComponent, View viewRoot, Object[] bindings) {
        // The 1 declares one observable local field, the one that onFieldChange handles as local
        // id 0.
        super(bindingComponent, viewRoot, 1
                , (android.view.View) bindings[3]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (app.ui.databinding.LoadStateBinding) bindings[2]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.Group) bindings[1];
        this.mboundView1.setTag(null);
        // Links includedBinding to this binding as its container before the first bind is
        // scheduled.
        setContainedBinding(this.includedBinding);
        viewRoot.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the included binding is dirty, so callers that check
        // this binding see the child's state too.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is bit 0x4, which falls inside the 0x6 mask tested in executeBindings, so a full
            // rebind sets both the Group's visibility and the included state. The included binding
            // is invalidated as well.
            mDirtyFlags = 4L;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only a change to field id 0 of the observed object counts. Any other field id
                // returns false and leaves the flags untouched.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable LoadState viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoadState viewModel = this.viewModel;
        int groupVisibility = 0;
        // Runs on a new view model (0x2) or a full rebind (0x4). For example, after
        // setViewModel(LoadState.EMPTY) the bits are 0x2, 0x2 & 0x6 = 0x2, isEmpty is true and the
        // Group becomes VISIBLE. Any other state, null included, gives GONE.
        if ((dirtyFlags & 0x6L) != 0) {
            boolean isEmpty = viewModel == LoadState.EMPTY;
            // Records which outcome was taken as bit 0x10 (empty) or 0x8 (not empty) on the local
            // copy only; nothing later in this method reads them.
            if ((dirtyFlags & 0x6L) != 0) {
                if (isEmpty) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // the group is only shown for the empty state
            groupVisibility = (isEmpty) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setVisibility(groupVisibility);
            // The included binding receives the state even when it is null.
            this.includedBinding.setState(viewModel);
        }
        // Runs the included binding's pending bindings after its state has been set, so it draws
        // with the value just passed.
        executeBindingsOn(includedBinding);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      // Variable id 15 routes to setViewModel; every other id returns false.
      if (15 == variableId) {
        setViewModel((LoadState) variable);
      }
      else {
        variableSet = false;
      }
      return variableSet;
    }
}
