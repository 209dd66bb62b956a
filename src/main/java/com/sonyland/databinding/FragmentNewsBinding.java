/*
 * A view binding for fragment_news that holds its root ConstraintLayout, the news RecyclerView and
 * the SliderView. inflate always inflates unattached, optionally adds the root to the parent, and
 * then calls bind. bind looks up each child by id and fails with the id of the first child that is
 * missing. Callers get a ready binding or an exception, never a half-filled one.
 */
package com.sonyland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smarteist.autoimageslider.SliderView;
import com.sonyland.R;

/**
 * View binding of fragment_news: the news slider and the news list.
 */
public final class FragmentNewsBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final RecyclerView fraNewsRecycler;
  public final SliderView fraNewsSlider;

  private FragmentNewsBinding(ConstraintLayout rootView, RecyclerView fraNewsRecycler,
      SliderView fraNewsSlider) {
    this.rootView = rootView;
    this.fraNewsRecycler = fraNewsRecycler;
    this.fraNewsSlider = fraNewsSlider;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentNewsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false and adding afterwards means bind always receives the layout's
    // own root. A parent must be given when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentNewsBinding bind(View rootView) {
    // id always holds the id last looked up, so the error below names the view that was not found.
    int id = R.id.fra_news_recycler;
    RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
    if (recycler != null) {
      id = R.id.fra_news_slider;
      // Reached only when the recycler exists. If the slider is then missing, id is
      // fra_news_slider and the message names it.
      SliderView slider = ViewBindings.findChildViewById(rootView, id);
      if (slider != null) {
        // The root itself is cast, so the layout's top element must be a ConstraintLayout.
        return new FragmentNewsBinding((ConstraintLayout) rootView, recycler, slider);
      }
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
