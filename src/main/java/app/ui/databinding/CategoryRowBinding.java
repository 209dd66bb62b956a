/*
 * Binds a row for a ProductSubCategory: its name goes into the label, a Boolean enabled flag shows
 * or hides a separate view, and a click on the label passes the current item to a ClickHandler.
 * Each setter stores its value, sets one dirty bit and requests a rebind; executeBindings then
 * updates only the views whose bits are set. The listener and item are read at click time, so
 * changing the listener needs no view update.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.adapters.ClickHandler;
import app.model.ProductSubCategory;
import app.ui.callback.ClickCallback;

import com.sonyland.R;
import androidx.annotation.Nullable;

public class CategoryRowBinding extends ToggleBinding implements ClickCallback.ClickAction {

    /**
     * Bits: 0x1 enabled, 0x2 viewState, 0x4 listener, 0x8 full refresh; the -1 start value is
     * replaced by 0x8 in the constructor.
     */
    public long dirtyFlags = -1;

    public final View.OnClickListener clickListener;


    @Override
    public void setViewState(ProductSubCategory viewState) {
        this.viewState = viewState;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public void setListener(ClickHandler listener) {
        this.listener = listener;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    public CategoryRowBinding(DataBindingComponent bindingComponent, View view) {
        // Three slots: 0 is the root ConstraintLayout, 1 the label, 2 the view whose visibility
        // follows enabled.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, null));
    }

    // the views are mapped once and handed on to the super constructor
    private CategoryRowBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (View) bindings[2], (TextView) bindings[1]);
        ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[0];
        constraintLayout1.setTag(null);

        this.view.setTag(null);
        this.label.setTag(null);
        view.setTag(R.id.dataBinding, this);

        clickListener = new ClickCallback(this, 1);
        synchronized (this) {
            // 0x8 passes every mask below, so the first pass sets visibility, label text and the
            // click listener.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Both values are read now, not when the listener was attached, so a later setViewState or
        // setListener applies to the next click without a rebind; with a null listener the click
        // does nothing.
        ProductSubCategory item = viewState;

        ClickHandler listener = this.listener;

        if (listener != null) {
            listener.onItemClick(view, item);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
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
        // Copying and clearing under the lock means a setter that runs during this pass leaves its
        // bit set for the following pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        Boolean enabled = this.enabled;
        ProductSubCategory viewState = this.viewState;

        boolean enableViewGetValue = false;
        String labelGetName = null;
        int enableViewVISIBLEINVISIBLE = 0;

        // Mask 0x9 is enabled or full refresh: setEnabled(true) leaves 0x1, so the view turns
        // VISIBLE while the label branch (mask 0xa) is skipped.
        if ((dirtyFlags & 0x9L) != 0) {
            enableViewGetValue = false;
            // A null enabled counts as false, so the view becomes INVISIBLE and still takes up its
            // space in the layout.
            if (enabled == null) {
                enableViewGetValue = false;
            } else {
                enableViewGetValue = enabled;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (enableViewGetValue) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            enableViewVISIBLEINVISIBLE = enableViewGetValue ? View.VISIBLE : View.INVISIBLE;
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // A null viewState leaves the name null, and that null is still set as the label text.
            if (viewState != null) {
                // read viewState.name
                labelGetName = viewState.name;
            }

        }

        if ((dirtyFlags & 0x9L) != 0) {
            this.view.setVisibility(enableViewVISIBLEINVISIBLE);
        }


        if ((dirtyFlags & 0x8L) != 0) {
            this.label.setOnClickListener(clickListener);
        }

        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.label, labelGetName);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      // Each id is the one its setter passes to notifyPropertyChanged; any other id returns false
      // and changes nothing.
      if (3 == variableId) {
        setViewState((ProductSubCategory) variable);
      }
      else if (10 == variableId) {
        setEnabled((Boolean) variable);
      }
      else if (12 == variableId) {
        setListener((ClickHandler) variable);
      }
      else {
        variableSet = false;
      }
      return variableSet;
    }
}
