/*
 * Concrete binding for a guide category row that shows a RalviDor's title and hands title clicks
 * to a ClickHandler. Each setter stores its value, ORs a dirty bit and requests a rebind, while
 * invalidateAll replaces the flags with 0x4. executeBindings snapshots and clears the bits. On 0x1
 * or 0x4 it sets the text, and only on 0x4 it attaches the single ClickCallback. Variable 3 is the
 * category and 12 is the listener; setVariable returns false for any other id.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.adapters.ClickHandler;
import app.ui.callback.ClickCallback;

import com.elmero.sony_land.data.database.entity.RalviDor;
import com.sonyland.R;
import androidx.annotation.Nullable;

/**
 * Binds a guide category row: the title text, and a click on the title that hands the bound
 * category to the listener.
 */
public class RalviDorItemBindingImpl extends RalviDorItemBinding implements ClickCallback.ClickAction {

    /**
     * Dirty bits: 0x1 ralviDor, 0x2 listener, 0x4 full rebind. It starts with every bit set
     * until the constructor narrows it to 0x4.
     */
    public long dirtyFlags = -1;

    public final View.OnClickListener clickListener;

    @Override
    public void setRalviDor(RalviDor ralviDor) {
        this.ralviDor = ralviDor;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // Observers of id 3 hear of the change now; the text itself changes only on the next
        // executeBindings.
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public void setListener(ClickHandler listener) {
        this.listener = listener;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        // No view reads the listener because onClick picks it up at click time, so this bit only
        // schedules a pass.
        notifyPropertyChanged(12);
        requestRebind();
    }

    public RalviDorItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Two slots: 0 is the root FrameLayout and 1 is the title TextView.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, null));
    }

    // the views are mapped once and handed on to the super constructor
    private RalviDorItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (TextView) bindings[1]);
        // The root is used only to clear its tag and is not kept in a field.
        FrameLayout rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);

        title.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding find it from the
        // view.
        view.setTag(R.id.dataBinding, this);

        // One ClickCallback with source id 1 serves for the binding's life; onClick does not read
        // the id.
        clickListener = new ClickCallback(this, 1);
        synchronized (this) {
            // 0x4 alone makes the first pass set the title from the current category and attach
            // the click listener.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Both fields are read when the click happens. A null category is still passed on, and a
        // null listener drops the click.
        RalviDor item = ralviDor;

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
            // Assignment drops pending 0x1 and 0x2 bits, which 0x4 already covers.
            dirtyFlags = 0x4L;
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
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter called during the pass sets its bit
            // again and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        RalviDor ralviDor = this.ralviDor;

        // Example: with a category titled "Guides" and flags 0x1, the text becomes "Guides" and
        // the listener is not attached again.
        String title = null;

        // 0x5 means the category changed or a full rebind is due. A null category sets the title
        // to null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (ralviDor != null) {
                title = ralviDor.getTitle();
            }

        }

        if ((dirtyFlags & 0x5L) != 0) {
            // this.title is the TextView field, while the bare title is the local String read
            // above.
            TextViewBindingAdapter.setText(this.title, title);
        }


        if ((dirtyFlags & 0x4L) != 0) {
            // Set on the title view only, so clicks elsewhere in the row never reach onClick.
            this.title.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      if (3 == variableId) {
        setRalviDor((RalviDor) variable);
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
