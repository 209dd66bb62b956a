/*
 * Abstract binding for a zoomable image card: it keeps the image view, holds the ClickHandler and
 * ImageModel variables and declares their setters for subclasses.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.binding.adapters.ClickHandler;
import app.model.ImageModel;

import com.google.android.material.card.MaterialCardView;

public abstract class ZoomBaseBinding extends ViewDataBinding {

    public final ImageView image;

    /**
     * Writing listener or item directly sets no dirty bit; in ZoomedImageBinding only the setters
     * request a rebind.
     */
    public ClickHandler listener;

    public ImageModel item;

    public ZoomBaseBinding(Object bindingComponent, View root, int localFieldCount,
                           MaterialCardView container,
                           ImageView image,
                           ImageView zoomIcon) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
    }

    public static final int sBindingIndex = 0;

    public abstract void setListener(ClickHandler listener);

    public abstract void setItem(ImageModel item);
}
