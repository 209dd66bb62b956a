/*
 * Binds one screenshot tile. setItem and setListener store their value, set bit 0x1 or 0x2 and
 * schedule a rebind, and executeBindings loads the item's image url into the image view. On the
 * full-rebind bit 0x4 it attaches a single ClickCallback to the root ConstraintLayout, so a tap on
 * the tile reaches onClick, which passes the current item to the current listener. sViewsWithIds
 * supplies the card and the zoom icon, which are not bound to any data.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.sonyland.R;

import callback.ClickCallback;
import app.model.ScreenShot;
import util.BindingAdapters;
import util.ClickHandler;

public class ScreenShotItemBinding extends ScreenShotBinding implements ClickCallback.ClickAction {

    public long dirtyFlags = -1L;

    public final View.OnClickListener clickListener;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Puts the card at slot 2 and the zoom icon at slot 3 of the four-slot array built by
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 2);
        sViewsWithIds.put(R.id.row_app_screenShot_zoom_icon, 3);
    }

    public ScreenShotItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ScreenShotItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: card (slot 2), image (1), root layout
        // (0), zoom icon (3).
        super(bindingComponent, root, 0, (MaterialCardView) bindings[2], (ImageView) bindings[1], (ConstraintLayout) bindings[0], (ImageView) bindings[3]);
        this.image.setTag(null);
        // this.root is the ConstraintLayout field; the root on the next line is the constructor
        // parameter, which receives the binding under R.id.dataBinding.
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        clickListener = new ClickCallback(this, 1);
        synchronized (this) {
            // The full-rebind bit makes the first pass load the image and attach the click
            // listener.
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
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 8 selects setItem and id 12 setListener; other ids return false.
        if (8 == variableId) {
            setItem((ScreenShot) variable);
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
    public void setItem(@Nullable ScreenShot item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies under id 8, matching the id setVariable routes here.
        notifyPropertyChanged(8);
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
        // Copies and zeroes the bits under the lock so a concurrent setter's bit is kept for the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemImage = null;
        ScreenShot item = this.item;

        // 0x5 means item (0x1) or full rebind (0x4). The url is read from the public image field,
        // and a null item passes null to loadImage.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.image
                    itemImage = item.image;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdapters.loadImage(this.image, itemImage);
        }
        // The click listener goes on the root layout rather than on the image, and only on a full
        // rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.root.setOnClickListener(clickListener);
        }
    }

    /**
     * Runs for a tap on the root layout. It reads item and listener at that moment, so values set
     * after the last rebind still apply, and with no listener the tap is ignored.
     */
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // item
        ScreenShot item = this.item;
        // listener
        ClickHandler listener = this.listener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onItemClick(callbackArg_0, item);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
