/*
 * Abstract binding for a news item layout: it keeps the description, more button and title views,
 * holds the News variable and declares setNews for subclasses.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.elmero.sony_land.data.database.entity.News;

public abstract class NewsItemBaseBinding extends ViewDataBinding {

    public final TextView description;

    public final MaterialButton moreButton;

    public final TextView title;

    public News news;

    /**
     * Of the five views passed in, only description, moreButton and title are kept as fields.
     */
    public NewsItemBaseBinding(Object bindingComponent, View root, int localFieldCount,
                               TextView date,
                               TextView description,
                               MaterialButton moreButton,
                               TextView title,
                               MaterialCardView cardView) {
        super(bindingComponent, root, localFieldCount);
        this.description = description;
        this.moreButton = moreButton;
        this.title = title;
    }

    public static final int sBindingIndex = 0;

    public abstract void setNews(News news);
}
