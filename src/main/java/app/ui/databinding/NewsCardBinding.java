/*
 * Declares the binding for a news card: the news item and click handler variables, plus the card's
 * image view. The setters are abstract; a subclass implements them to store the values and update
 * the view.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.elmero.sony_land.data.database.entity.News;

import util.ClickHandler;

public abstract class NewsCardBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS = 0;

    /**
     * Public fields that the subclass setters write.
     */
    public News news;
    public ClickHandler listener;
    @NonNull
    public final ImageView image;

    public NewsCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialCardView cardView,
        ImageView image
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    public abstract void setNews(@Nullable News news);
    public abstract void setListener(@Nullable ClickHandler listener);
}
