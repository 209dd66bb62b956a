/*
 * Shows a Product's title, description and header image in a row and reports clicks on the row
 * together with that Product. setProduct and setListener store the value, set a dirty bit and
 * request a rebind. executeBindings reads the Product again only when its bit or the full-rebind
 * bit is set, and it attaches a fixed click callback only on a full rebind. That callback, a
 * ClickCallback built with this binding and id 1, ends in _internalCallbackOnAction, which reads
 * mListener and mProduct when the click happens.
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

public class ProductItemBindingImpl extends ProductItemBinding implements app.ui.callback.ClickCallback.ClickAction {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final android.view.View.OnClickListener mCallback1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Bits: 0x1 means the Product changed, 0x2 means the listener changed, and 0x4 is a full
     * rebind.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // materialCardView2 fills slot 4 and row_product_item_rating fills slot 5. Slots 1 to 3
        // are the image, title and description, and slot 0 is the root, giving the six slots
        // requested from mapBindings.
        sViewsWithIds.put(R.id.materialCardView2, 4);
        sViewsWithIds.put(R.id.row_product_item_rating, 5);
    }

    public ProductItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View viewRoot) {
        this(bindingComponent, viewRoot, ViewDataBinding.mapBindings(bindingComponent, viewRoot, 6, null, sViewsWithIds));
    }

    private ProductItemBindingImpl(DataBindingComponent bindingComponent, View viewRoot, Object[] bindings) {
        super(bindingComponent, viewRoot, 0
                , (com.google.android.material.card.MaterialCardView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (com.willy.ratingbar.ScaleRatingBar) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.productImage.setTag(null);
        this.productTitle.setTag(null);
        this.productDescription.setTag(null);
        viewRoot.setTag(R.id.dataBinding, this);
        // Created before invalidateAll so the first full bind has it to attach.
        mCallback1 = new app.ui.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 passes both the 0x5 and the 0x4 tests, so the first pass fills all views and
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
            // Bit 0x2 lies outside both masks that executeBindings tests, so changing only the
            // listener touches no view. The new listener is picked up at the next click.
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

        // For example, setProduct sets 0x1: 0x1 & 0x5 = 0x1, so the Product is read again, while
        // 0x1 & 0x4 = 0 leaves the click listener alone. A null Product leaves all three strings
        // null.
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
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The description goes through the app's own setText adapter and the title through the
            // library's TextViewBindingAdapter. All three views receive null when the Product is
            // null.
            app.binding.adapters.BindingAdapters.loadImage(this.productImage, productHeaderImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productTitle, productTitle);
            app.binding.adapters.BindingAdapters.setText(this.productDescription, productDescription);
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



        // Without a listener the click is dropped. With one, the listener receives the clicked
        // view and the Product held at click time, which may be null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.onClick(callbackArg_0, product);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      // Id 14 routes to setProduct and id 12 to setListener; any other id returns false.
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
