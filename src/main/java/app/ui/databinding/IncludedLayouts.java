/*
 * Holds the views of two similar screens as a plain holder with no binding logic: one list, one
 * extra view and a LoadStateBinding under a ConstraintLayout root. The two constructors fill the
 * same fields and record which shape was built in variant: 0 when extra is a TextView, 1 when it
 * is a RecyclerView. extra is typed Object so both fit, and the generic names and the id-style
 * names refer to the same objects.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class IncludedLayouts {

    /**
     * Check variant before casting: it is a TextView for 0 and a RecyclerView for 1.
     */
    @NonNull
    public final Object extra;
    @NonNull
    public final LoadStateBinding includedBinding;
    @NonNull
    public final RecyclerView list;
    public final int variant;
    /**
     * The views under their ids' names: fragment_application_category (variant 0) and
     * fragment_product_category (variant 1) hold one list, one extra view and the states include.
     */
    public final RecyclerView fraAppCategoryRecycler;
    public final Object fraAppCategoryTitle;
    public final RecyclerView fraProductCategoryRecycler;
    public final Object fraProductCategorySubCategoryRecycler;
    public final LoadStateBinding states;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Variant 0. Java picks this overload from the static types, and a TextView in the third
     * position selects it.
     */
    public IncludedLayouts(
            @NonNull ConstraintLayout rootLayout,
            @NonNull RecyclerView list,
            @NonNull TextView extra,
            @NonNull View divider,
            @NonNull LoadStateBinding includedBinding) {
        this.variant = 0;
        this.rootLayout = rootLayout;
        this.list = list;
        this.extra = extra;
        this.includedBinding = includedBinding;
        this.fraAppCategoryRecycler = list;
        this.fraAppCategoryTitle = extra;
        this.fraProductCategoryRecycler = list;
        this.fraProductCategorySubCategoryRecycler = extra;
        this.states = includedBinding;
    }

    /**
     * Variant 1, with the divider second; a RecyclerView in both the third and fourth positions
     * selects this overload.
     */
    public IncludedLayouts(
            @NonNull ConstraintLayout rootLayout,
            @NonNull View divider,
            @NonNull RecyclerView list,
            @NonNull RecyclerView extra,
            @NonNull LoadStateBinding includedBinding) {
        this.variant = 1;
        this.rootLayout = rootLayout;
        this.list = list;
        this.extra = extra;
        this.includedBinding = includedBinding;
        this.fraAppCategoryRecycler = list;
        this.fraAppCategoryTitle = extra;
        this.fraProductCategoryRecycler = list;
        this.fraProductCategorySubCategoryRecycler = extra;
        this.states = includedBinding;
    }

    /**
     * Returns the root layout given to whichever constructor built the holder.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
