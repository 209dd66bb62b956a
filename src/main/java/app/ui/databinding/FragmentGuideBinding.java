package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the guide screen with two recyclers. The TextView argument is accepted but not stored,
 * and no variables are declared.
 */
public abstract class FragmentGuideBinding extends ViewDataBinding {

    public static final int NONE = 0;
    public final androidx.recyclerview.widget.RecyclerView categoryRecycler;
    public final androidx.recyclerview.widget.RecyclerView parentRecycler;

    protected FragmentGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.recyclerview.widget.RecyclerView categoryRecycler
            , androidx.recyclerview.widget.RecyclerView parentRecycler
            , android.widget.TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryRecycler = categoryRecycler;
        this.parentRecycler = parentRecycler;
    }

}
