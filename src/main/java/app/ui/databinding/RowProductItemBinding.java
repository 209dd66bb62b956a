package app.ui.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elmero.sony_land.data.database.entity.Product;

import app.binding.adapters.ClickHandler;

/**
 * Base for a product row with description, image, rating and title. The card is passed in but not
 * kept. The product and a click handler are its variables.
 */
public abstract class RowProductItemBinding extends ViewDataBinding {

    public static final int NONE = 0;
    public final android.widget.TextView description;
    public final android.widget.ImageView image;
    public final com.willy.ratingbar.ScaleRatingBar ratingBar;
    public final android.widget.TextView title;
    public ClickHandler mListener;
    public Product mProduct;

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
    }

    public abstract void setListener(@Nullable ClickHandler ClickHandler);

    public abstract void setProduct(@Nullable Product product);

}
