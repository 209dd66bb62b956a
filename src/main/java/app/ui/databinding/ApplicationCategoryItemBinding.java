/*
 * Binds one category row. setCategory and setListener each store a value, set a dirty bit and
 * schedule a rebind; executeBindings later copies the category title into the title view. The bits
 * are 0x1 for category, 0x2 for listener and 0x4 for a full rebind, and they live in dirtyFlags
 * under the object's lock. Clicks on the title go through one ClickCallback into onClick, which
 * reads the current category and listener at click time, so changing the listener needs no view
 * update.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elmero.sony_land.data.database.entity.ApplicationCategory;
import com.sonyland.R;

import callback.ClickCallback;
import util.ClickHandler;

public class ApplicationCategoryItemBinding extends ApplicationCategoryBinding implements ClickCallback.ClickAction {

    /**
     * Pending-change bits. The constructor replaces the -1 start value with 0x4, and
     * executeBindings reads and clears them in one locked step.
     */
    public long dirtyFlags = -1L;

    /**
     * Created once in the constructor and built around this object rather than around the
     * listener, so replacing the listener needs no new click object.
     */
    public final View.OnClickListener clickListener;

    public ApplicationCategoryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the inflated view: slot 0 is the root
        // FrameLayout and slot 1 is the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ApplicationCategoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        // Clears the mapping tags on the root and the title; the root then carries this binding
        // under R.id.dataBinding so the library can find it from the view.
        this.title.setTag(null);
        root.setTag(R.id.dataBinding, this);
        clickListener = new ClickCallback(this, 1);
        synchronized (this) {
            // 0x4 marks a full rebind, so the first executeBindings sets the title text and
            // attaches the click listener even though no setter has run.
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit counts, including the 0x4 left by the constructor or by invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No observable fields are tracked (local field count 0), so a field change never causes a
     * rebind here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 goes to setCategory and id 12 to setListener. Any other id returns false without a
        // cast; a matching id with an object of the wrong type throws ClassCastException.
        if (3 == variableId) {
            setCategory((ApplicationCategory) variable);
        }
        else if (12 == variableId) {
            setListener((ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCategory(@Nullable ApplicationCategory category) {
        this.category = category;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Reports the change under id 3, the id setVariable maps to this setter, and then
        // schedules the rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable ClickHandler listener) {
        this.listener = listener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits together under the lock. A setter on another thread either
        // lands before the copy or sets a fresh bit that drives the next pass, so no change is
        // lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String categoryTitle = null;
        ApplicationCategory category = this.category;

        // 0x5 means category (0x1) or full rebind (0x4); setting only the listener (0x2) skips
        // both text steps. A null category leaves categoryTitle null, and that null is what the
        // title receives.
        if ((dirtyFlags & 0x5L) != 0) {



                if (category != null) {
                    // read category.title
                    categoryTitle = category.getTitle();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.title, categoryTitle);
        }
        // Attaches the listener only on a full rebind. clickListener is final, so later category
        // or listener changes have no need to reattach it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.title.setOnClickListener(clickListener);
        }
    }

    /**
     * Reached through clickListener; sourceId is not consulted because the row has one click
     * source. With a null listener the click is dropped, while a null category is still passed to
     * onItemClick.
     */
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // category
        ApplicationCategory category = this.category;
        // listener
        ClickHandler listener = this.listener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onItemClick(callbackArg_0, category);
        }
    }
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
