/*
 * A view binding for fragment_product with its root ConstraintLayout and two RecyclerViews, the
 * category strip and the product rows. inflate mirrors FragmentNewsBinding: it inflates
 * unattached, may add the root to the parent, then binds. bind resolves both children and throws
 * naming the first id it could not find.
 */
package com.sonyland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sonyland.R;

/**
 * View binding of fragment_product: the category strip and the rows of products.
 */
public final class FragmentProductBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final RecyclerView fraProductCategoryRecycler;
  public final RecyclerView fraProductParentRecycler;

  private FragmentProductBinding(ConstraintLayout rootView,
      RecyclerView fraProductCategoryRecycler, RecyclerView fraProductParentRecycler) {
    this.rootView = rootView;
    this.fraProductCategoryRecycler = fraProductCategoryRecycler;
    this.fraProductParentRecycler = fraProductParentRecycler;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentProductBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attach is always false here and the view is added by hand, so the root passed to bind is the
    // inflated layout itself.
    View root = inflater.inflate(R.layout.fragment_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentProductBinding bind(View rootView) {
    // id records the lookup in progress; after a failure it still holds the missing view's id for
    // the message.
    int id = R.id.fra_product_category_recycler;
    RecyclerView categories = ViewBindings.findChildViewById(rootView, id);
    if (categories != null) {
      id = R.id.fra_product_parent_recycler;
      // Checked only after the category strip was found. Its absence leaves id as
      // fra_product_parent_recycler.
      RecyclerView rows = ViewBindings.findChildViewById(rootView, id);
      if (rows != null) {
        // The root view is cast, so fragment_product's top element must be a ConstraintLayout or
        // this throws ClassCastException.
        return new FragmentProductBinding((ConstraintLayout) rootView, categories, rows);
      }
    }
    // Reached when either lookup returned null, and reports that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
