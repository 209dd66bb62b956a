package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.binding.adapters.ClickHandler;

import com.google.android.material.card.MaterialCardView;
import com.elmero.sony_land.data.database.entity.Guide;

/**
 * Base for a guide list item. It keeps the image and title views plus the guide and listener
 * values; the card argument is not stored.
 */
public abstract class GuideItemBaseBinding extends ViewDataBinding {

    public final ImageView image;

    public final TextView title;

    public Guide guide;

    public ClickHandler listener;

    public GuideItemBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                MaterialCardView cardView,
                                ImageView image,
                                TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.title = title;
    }

    public static final int sBindingIndex = 0;

    public abstract void setGuide(Guide guide);

    public abstract void setListener(ClickHandler listener);
}
