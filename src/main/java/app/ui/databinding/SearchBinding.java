/*
 * Declares the search screen's binding: the search input, the result list and the included
 * LoadStateBinding, plus a LoadState variable set through the abstract setViewModel. inflate
 * builds it from fragment_application_search with the library's default component. The result list
 * can also be reached as fraAppSearchRecycler.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.elmero.sony_land.ui.util.LoadState;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.sonyland.R;

public abstract class SearchBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS = 0;

    /**
     * Holds the LoadState passed to setViewModel, which a subclass implements.
     */
    public LoadState viewModel;
    @NonNull
    public final TextInputEditText searchInput;
    @NonNull
    public final RecyclerView resultList;
    /** fra_app_search_recycler. */
    public final RecyclerView fraAppSearchRecycler;
    @NonNull
    public final LoadStateBinding includedBinding;

    /**
     * Receives the views in layout order; only the input, the result list and the included binding
     * are kept in fields.
     */
    public SearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View searchBar,
        TextInputEditText searchInput,
        ImageView clearIcon,
        RecyclerView resultList,
        TextView emptyText,
        LoadStateBinding includedBinding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.resultList = resultList;
        this.includedBinding = includedBinding;
        // Same object as resultList, so either name reaches the one RecyclerView.
        this.fraAppSearchRecycler = resultList;
    }

    public abstract void setViewModel(@Nullable LoadState viewModel);

    public static SearchBinding inflate(LayoutInflater inflater, ViewGroup root,
                boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root; the binding is returned
        // either way.
        return ViewDataBinding.<SearchBinding>inflateInternal(inflater, R.layout.fragment_application_search,
                root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
