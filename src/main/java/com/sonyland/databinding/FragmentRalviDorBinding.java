/*
 * Looks up the layout's three required children by id and holds them, with the root, in final
 * fields. inflate never lets the inflater attach; it adds the root to the parent itself when
 * asked, then passes it to bind. bind checks the recycler, then the title, then the states
 * include, which it wraps in its own LoadStateBinding. The first child not found ends the lookup,
 * and its resource name goes into the exception.
 */
package com.sonyland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.databinding.LoadStateBinding;

import com.sonyland.R;

/**
 * View binding of fragment_ralvi_dor: a guide category's title, its guides and the states include.
 */
public final class FragmentRalviDorBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final RecyclerView fraRalviDorRecycler;
  public final TextView fraRalviDorTitle;
  public final LoadStateBinding states;

  private FragmentRalviDorBinding(ConstraintLayout rootView, RecyclerView fraRalviDorRecycler,
      TextView fraRalviDorTitle, LoadStateBinding states) {
    this.rootView = rootView;
    this.fraRalviDorRecycler = fraRalviDorRecycler;
    this.fraRalviDorTitle = fraRalviDorTitle;
    this.states = states;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentRalviDorBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attach set to false the inflater returns the new root rather than the parent, which is
    // what bind needs; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_ralvi_dor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentRalviDorBinding bind(View rootView) {
    // id always names the lookup in progress, so after a failure it holds the first missing view:
    // a found recycler but no title leaves id at fra_ralvi_dor_title.
    int id = R.id.fra_ralvi_dor_recycler;
    RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
    if (recycler != null) {
      id = R.id.fra_ralvi_dor_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title != null) {
        id = R.id.states;
        View states = ViewBindings.findChildViewById(rootView, id);
        if (states != null) {
          // The root is cast to ConstraintLayout, so bind must be given the layout's own root
          // view.
          return new FragmentRalviDorBinding((ConstraintLayout) rootView, recycler, title,
              LoadStateBinding.bind(states));
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
