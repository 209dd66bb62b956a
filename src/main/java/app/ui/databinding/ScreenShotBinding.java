/*
 * Declares the binding for one screenshot tile: the ScreenShot item and click handler variables,
 * and the image, the root ConstraintLayout and the zoom icon. A subclass implements the setters
 * and binds the item's image and the clicks.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.model.ScreenShot;
import util.ClickHandler;

public abstract class ScreenShotBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS = 0;

    public ScreenShot item;
    public ClickHandler listener;
    @NonNull
    public final ImageView image;
    /**
     * A field named root that holds the tile's ConstraintLayout; in a subclass constructor whose
     * parameter is also named root, only this.root reaches the field.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView zoomIcon;

    /**
     * The card is accepted in this order but not stored; the image, root layout and zoom icon are.
     */
    public ScreenShotBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialCardView cardView,
        ImageView image,
        ConstraintLayout root,
        ImageView zoomIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.root = root;
        this.zoomIcon = zoomIcon;
    }

    public abstract void setItem(@Nullable ScreenShot item);
    public abstract void setListener(@Nullable ClickHandler listener);
}
