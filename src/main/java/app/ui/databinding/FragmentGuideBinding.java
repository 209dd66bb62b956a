/*
 * Holds the two RecyclerViews of the fragment_guide layout for a screen that has no binding
 * variables. inflate delegates to ViewDataBinding.inflateInternal, which creates the concrete
 * subclass that passes the mapped views into this constructor.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.sonyland.R;

public abstract class FragmentGuideBinding extends ViewDataBinding {

    public static final int NONE = 0;
    public final androidx.recyclerview.widget.RecyclerView categoryRecycler;
    public final androidx.recyclerview.widget.RecyclerView parentRecycler;
    /** The category list (fra_guide_category) and fra_guide_parent_recycler. */
    public final androidx.recyclerview.widget.RecyclerView fraRalviDor;
    public final androidx.recyclerview.widget.RecyclerView fraGuideParentRecycler;

    protected FragmentGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.recyclerview.widget.RecyclerView categoryRecycler
            , androidx.recyclerview.widget.RecyclerView parentRecycler
            , android.widget.TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryRecycler = categoryRecycler;
        this.parentRecycler = parentRecycler;
        // fraRalviDor and fraGuideParentRecycler reference the same objects as categoryRecycler
        // and parentRecycler, so code using either name gets the same view.
        this.fraRalviDor = categoryRecycler;
        this.fraGuideParentRecycler = parentRecycler;
    }

    public static FragmentGuideBinding inflate(LayoutInflater inflater, ViewGroup root,
                boolean attachToRoot) {
        return ViewDataBinding.<FragmentGuideBinding>inflateInternal(inflater, R.layout.fragment_guide,
                root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
