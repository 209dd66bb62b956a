/*
 * Holds the views of the fragment_applications layout and one ClickHandler variable for data
 * binding. inflate passes the layout to ViewDataBinding.inflateInternal, which builds a concrete
 * subclass whose constructor hands the views to this one. setListener is left to that subclass,
 * which stores the handler in mListener and schedules a rebind.
 */
package app.ui.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.ClickHandler;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.sonyland.R;

public abstract class AppCategoryBinding extends ViewDataBinding {

    public static final int NONE = 0;
    public final androidx.recyclerview.widget.RecyclerView appsRecycler;
    public final androidx.recyclerview.widget.RecyclerView categoryRecycler;
    public final android.widget.TextView categoryTitle;
    /**
     * getListener reads this field back. Only the subclass's setListener writes it, so assigning
     * it directly changes no view.
     */
    public ClickHandler mListener;
    /** fra_app_categoryRecycler and fra_app_appsRecycler. */
    public final androidx.recyclerview.widget.RecyclerView fraAppCategoryRecycler;
    public final androidx.recyclerview.widget.RecyclerView fraAppAppsRecycler;

    protected AppCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.recyclerview.widget.RecyclerView appsRecycler
            , androidx.recyclerview.widget.RecyclerView categoryRecycler
            , android.widget.TextView categoryTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appsRecycler = appsRecycler;
        this.categoryRecycler = categoryRecycler;
        this.categoryTitle = categoryTitle;
        // The two fra-prefixed fields point at the same RecyclerView objects as categoryRecycler
        // and appsRecycler, so code using either name reaches one view.
        this.fraAppCategoryRecycler = categoryRecycler;
        this.fraAppAppsRecycler = appsRecycler;
    }

    public abstract void setListener(@Nullable ClickHandler listener);

    public ClickHandler getListener() {
        return mListener;
    }

    public static AppCategoryBinding inflate(LayoutInflater inflater, ViewGroup root,
                boolean attachToRoot) {
        return ViewDataBinding.<AppCategoryBinding>inflateInternal(inflater, R.layout.fragment_applications,
                root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
