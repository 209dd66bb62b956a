/*
 * Abstract base for a card layout binding: it hands the root view and local field count to
 * ViewDataBinding and keeps the image and title views as public final fields, which
 * CardImageBinding fills from its mapped view array.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardImageBaseBinding extends ViewDataBinding {

    public final ImageView image;

    public final TextView title;

    public CardImageBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                MaterialCardView card,
                                ImageView image,
                                TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.title = title;
    }
}
