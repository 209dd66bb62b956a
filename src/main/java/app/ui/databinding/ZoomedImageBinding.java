/*
 * Binds a zoomable image card: the image view shows the ImageModel's image, and a click on the
 * root container calls the ClickHandler with the clicked view and the current item. Setters store
 * their value, set a dirty bit and request a rebind; executeBindings applies only the affected
 * parts. The click listener is built once, attached on a full refresh, and reads item and listener
 * at click time.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.BindingAdapters;
import app.binding.adapters.ClickHandler;
import app.model.ImageModel;
import app.ui.callback.ClickCallback;

import com.google.android.material.card.MaterialCardView;
import com.sonyland.R;
import androidx.annotation.Nullable;

public class ZoomedImageBinding extends ZoomBaseBinding implements ClickCallback.ClickAction {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The card and zoom icon are found by id into slots 2 and 3 of the four-slot array; slot 0
        // is the root and slot 1 the image.
        sViewsWithIds.put(R.id.cardView, 2);
        sViewsWithIds.put(R.id.row_guide_details_zoom_icon, 3);
    }

    // views
    public final ConstraintLayout container;

    /**
     * Bits: 0x1 item, 0x2 listener, 0x4 full refresh; the -1 start value is replaced by 0x4 in the
     * constructor.
     */
    public long dirtyFlags = -1;


    public final View.OnClickListener clickListener;



    public ZoomedImageBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    // the views are mapped once and handed on to the super constructor
    private ZoomedImageBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (MaterialCardView) bindings[2],
                (ImageView) bindings[1],
                (ImageView) bindings[3]);
        ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[0];
        container = constraintLayout1;
        constraintLayout1.setTag(null);
        this.image.setTag(null);
        view.setTag(R.id.dataBinding, this);


        clickListener = new ClickCallback(this, 1);
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Both fields are read at click time, so a new listener or item applies to the next click
        // without rebinding; with a null listener the click is ignored.
        ImageModel item = this.item;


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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ImageModel item = this.item;

        String itemImage = null;

        // Mask 0x5 covers setItem and a full refresh; a null item passes a null image to
        // loadImage.
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                // read item.image
                itemImage = item.image;
            }

        }

        // setListener sets 0x2, which neither mask matches; no view update is needed since onClick
        // reads the listener itself.
        if ((dirtyFlags & 0x4L) != 0) {
            this.container.setOnClickListener(clickListener);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.loadImage(this.image, itemImage);
        }
    }

    @Override
    public void setItem(ImageModel item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public void setListener(ClickHandler listener) {
        this.listener = listener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      // Ids 8 and 12 match the ids setItem and setListener notify; any other id returns false.
      if (8 == variableId) {
        setItem((ImageModel) variable);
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
