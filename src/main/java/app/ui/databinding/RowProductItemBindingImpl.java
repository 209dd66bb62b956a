/*
 * Shows a Product's title, description and header image in a row_product_item row and reports
 * clicks on the root with that Product. setProduct marks bit 0x1, setListener marks 0x2 and
 * invalidateAll sets 0x4. executeBindings fills the three views when 0x1 or 0x4 is set and
 * attaches the click callback only for 0x4. mCallback2 is a ClickCallback built with this binding
 * and source id 1, and _internalCallbackOnAction reads mListener and mProduct at the moment of the
 * click.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elmero.sony_land.data.database.entity.Product;
import com.sonyland.R;

import app.binding.adapters.ClickHandler;

public class RowProductItemBindingImpl extends RowProductItemBinding implements app.ui.callback.ClickCallback.ClickAction {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final android.view.View.OnClickListener mCallback2;
    /**
     * The root ConstraintLayout is kept in its own field because the click callback is attached to
     * it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.materialCardView2, 4);
        // materialCardView2 fills slot 4 and row_product_item_rating fills slot 5. Slots 1 to 3
        // are the image, title and description, and slot 0 is the root, making six slots.
        sViewsWithIds.put(R.id.row_product_item_rating, 5);
    }

    public RowProductItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View viewRoot) {
        this(bindingComponent, viewRoot, ViewDataBinding.mapBindings(bindingComponent, viewRoot, 6, null, sViewsWithIds));
    }

    private RowProductItemBindingImpl(DataBindingComponent bindingComponent, View viewRoot, Object[] bindings) {
        super(bindingComponent, viewRoot, 0
                , (com.google.android.material.card.MaterialCardView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (com.willy.ratingbar.ScaleRatingBar) bindings[5]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.description.setTag(null);
        this.image.setTag(null);
        this.title.setTag(null);
        viewRoot.setTag(R.id.dataBinding, this);
        // Despite the field's name, the callback is built with source id 1. It is created before
        // invalidateAll so the first full bind can attach it.
        mCallback2 = new app.ui.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 passes both the 0x5 and the 0x4 tests, so the first pass fills every view and
            // sets the click listener.
            mDirtyFlags = 0x4L;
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
    public void setListener(@Nullable ClickHandler listener) {
        this.mListener = listener;
        synchronized (this) {
            // Bit 0x2 is outside both masks tested in executeBindings, so a listener change
            // redraws nothing. The new listener is read when the next click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setProduct(@Nullable Product product) {
        this.mProduct = product;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productTitle = null;
        java.lang.String productDescription = null;
        com.elmero.sony_land.data.database.entity.Product product = mProduct;
        java.lang.String productHeaderImage = null;

        // For example, setProduct sets 0x1: 0x1 & 0x5 = 0x1, so title, description and image are
        // read again, while 0x1 & 0x4 = 0 skips the click listener. A null Product leaves all
        // three values null.
        if ((dirtyFlags & 0x5L) != 0) {



            if (product != null) {
                // read product.title
                productTitle = product.getTitle();
                // read product.description
                productDescription = product.getDescription();
                // read product.headerImage
                productHeaderImage = product.getHeaderImage();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The description uses the app's own setText adapter and the title uses the library's
            // TextViewBindingAdapter. All three receive null for a null Product.
            app.binding.adapters.BindingAdapters.setText(this.description, productDescription);
            app.binding.adapters.BindingAdapters.loadImage(this.image, productHeaderImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, productTitle);
        }
        // Attached only on a full rebind; the same callback then serves every later click.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback2);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnAction(int sourceId, android.view.View callbackArg_0) {
        // product
        com.elmero.sony_land.data.database.entity.Product product = mProduct;
        // listener
        app.binding.adapters.ClickHandler listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // With no listener the click is dropped. Otherwise the listener gets the clicked view and
        // the Product held at click time, which may be null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.onClick(callbackArg_0, product);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      // Id 14 routes to setProduct and id 12 to setListener; anything else returns false.
      if (14 == variableId) {
        setProduct((Product) variable);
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
