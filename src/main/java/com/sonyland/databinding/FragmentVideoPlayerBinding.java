/*
 * Finds the one required PlayerView under the inflated root and pairs it with that root. inflate
 * never lets the inflater attach, so it gets the root itself back; it adds the root to the parent
 * when attachToParent is set and passes it to bind. bind throws NullPointerException, with the
 * missing id's resource name, when the player view is absent. It also casts the root to
 * ConstraintLayout, so the view it is given must be that root.
 */
package com.sonyland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.sonyland.R;

/**
 * View binding of fragment_video_player: the player's view.
 */
public final class FragmentVideoPlayerBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final PlayerView fragmentVideoPlayerVideo;

  private FragmentVideoPlayerBinding(ConstraintLayout rootView,
      PlayerView fragmentVideoPlayerVideo) {
    this.rootView = rootView;
    this.fragmentVideoPlayerVideo = fragmentVideoPlayerVideo;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentVideoPlayerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentVideoPlayerBinding bind(View rootView) {
    int id = R.id.fragment_video_player_video;
    PlayerView video = ViewBindings.findChildViewById(rootView, id);
    if (video != null) {
      return new FragmentVideoPlayerBinding((ConstraintLayout) rootView, video);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
