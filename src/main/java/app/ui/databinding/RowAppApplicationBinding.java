/*
 * Holds a row's title TextView and the RecyclerView of its categories; the concrete subclass
 * supplies both from its mapped views.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RowAppApplicationBinding extends ViewDataBinding {

    public static final int NONE = 0;
    public final androidx.recyclerview.widget.RecyclerView appCategories;
    public final android.widget.TextView appTitle;

    protected RowAppApplicationBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.recyclerview.widget.RecyclerView appCategories
            , android.widget.TextView appTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCategories = appCategories;
        this.appTitle = appTitle;
    }

}
