package app.ui.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.ClickHandler;

/**
 * Base for a category section: two recyclers and a clickable title. The click handler is the only
 * variable.
 */
public abstract class AppCategoryBinding extends ViewDataBinding {

    public static final int NONE = 0;
    public final androidx.recyclerview.widget.RecyclerView appsRecycler;
    public final androidx.recyclerview.widget.RecyclerView categoryRecycler;
    public final android.widget.TextView categoryTitle;
    public ClickHandler mListener;

    protected AppCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.recyclerview.widget.RecyclerView appsRecycler
            , androidx.recyclerview.widget.RecyclerView categoryRecycler
            , android.widget.TextView categoryTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appsRecycler = appsRecycler;
        this.categoryRecycler = categoryRecycler;
        this.categoryTitle = categoryTitle;
    }

    public abstract void setListener(@Nullable ClickHandler ClickHandler);

}
