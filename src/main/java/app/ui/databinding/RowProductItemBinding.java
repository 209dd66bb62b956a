/*
 * Holds the row_product_item views for a product row, namely an image, a title, a description and
 * a ScaleRatingBar, plus a Product and a ClickHandler whose setters a subclass implements. inflate
 * has ViewDataBinding.inflateInternal build that subclass for the layout. getProduct and
 * getListener return mProduct and mListener.
 */
package app.ui.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elmero.sony_land.data.database.entity.Product;

import app.binding.adapters.ClickHandler;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.sonyland.R;

public abstract class RowProductItemBinding extends ViewDataBinding {

    public static final int NONE = 0;
    public final android.widget.TextView description;
    public final android.widget.ImageView image;
    public final com.willy.ratingbar.ScaleRatingBar ratingBar;
    public final android.widget.TextView title;
    /** row_product_item_rating. */
    public final com.willy.ratingbar.ScaleRatingBar rowProductItemRating;
    /**
     * A subclass's setters write these fields and flag a rebind; direct writes update no view.
     */
    public ClickHandler mListener;
    public Product mProduct;

    /**
     * The card is received but not stored; only the description, image, rating bar and title
     * become fields.
     */
    protected RowProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.card.MaterialCardView cardView
            , android.widget.TextView description
            , android.widget.ImageView image
            , com.willy.ratingbar.ScaleRatingBar ratingBar
            , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.image = image;
        this.ratingBar = ratingBar;
        this.title = title;
        // rowProductItemRating is the same ScaleRatingBar object as ratingBar.
        this.rowProductItemRating = ratingBar;
    }

    public abstract void setListener(@Nullable ClickHandler listener);

    public abstract void setProduct(@Nullable Product product);

    public Product getProduct() {
        return mProduct;
    }

    public ClickHandler getListener() {
        return mListener;
    }

    public static RowProductItemBinding inflate(LayoutInflater inflater, ViewGroup root,
                boolean attachToRoot) {
        return ViewDataBinding.<RowProductItemBinding>inflateInternal(inflater, R.layout.row_product_item,
                root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
