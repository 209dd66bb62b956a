/*
 * Holds the image and two text views of a product row plus two binding variables, a Product and a
 * ClickHandler. The setters are left to a subclass, and the getters return mProduct and mListener.
 */
package app.ui.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elmero.sony_land.data.database.entity.Product;

import app.binding.adapters.ClickHandler;

public abstract class ProductItemBinding extends ViewDataBinding {

    public static final int NONE = 0;
    public final android.widget.ImageView productImage;
    public final android.widget.TextView productTitle;
    public final android.widget.TextView productDescription;
    /**
     * A subclass's setters write these fields; writing them directly does not by itself update any
     * view.
     */
    public ClickHandler mListener;
    public Product mProduct;

    /**
     * Only the image, title and description views become fields; the card and the rating bar are
     * not stored here.
     */
    protected ProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.card.MaterialCardView productCard
            , android.widget.ImageView productImage
            , com.willy.ratingbar.ScaleRatingBar productRating
            , android.widget.TextView productTitle
            , android.widget.TextView productDescription
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productImage = productImage;
        this.productTitle = productTitle;
        this.productDescription = productDescription;
    }

    public abstract void setListener(@Nullable ClickHandler listener);

    public abstract void setProduct(@Nullable Product product);

    public Product getProduct() {
        return mProduct;
    }

    public ClickHandler getListener() {
        return mListener;
    }
}
