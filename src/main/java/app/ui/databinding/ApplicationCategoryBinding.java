/*
 * Declares the views and variables for a category row: the title TextView, plus the category and
 * click handler that a subclass binds to it. The setters are abstract.
 * ApplicationCategoryItemBinding implements them and keeps these public fields current.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elmero.sony_land.data.database.entity.ApplicationCategory;

import util.ClickHandler;

public abstract class ApplicationCategoryBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS = 0;

    public ApplicationCategory category;
    public ClickHandler listener;
    /**
     * Set once in the constructor; it is the only child view this class exposes.
     */
    public final TextView title;

    public ApplicationCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }

    public abstract void setCategory(
        @Nullable ApplicationCategory category);
    public abstract void setListener(
        @Nullable ClickHandler listener);
}
