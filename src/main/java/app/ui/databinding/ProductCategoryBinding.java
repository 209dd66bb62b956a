/*
 * Declares the binding for a product category row: the title TextView, plus the category and click
 * handler that a subclass binds to it through the abstract setters. ProductCategoryItemBinding
 * implements them.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elmero.sony_land.data.database.entity.ProductCategory;

import util.ClickHandler;

public abstract class ProductCategoryBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS = 0;

    /**
     * Written by setCategory in the subclass and read when the title is bound and when the row is
     * clicked.
     */
    public ProductCategory category;
    public ClickHandler listener;
    @NonNull
    public final TextView title;

    public ProductCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }

    public abstract void setCategory(@Nullable ProductCategory category);
    public abstract void setListener(@Nullable ClickHandler listener);
}
