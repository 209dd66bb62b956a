/*
 * Holds the splash layout's three views, set once at construction. The click listener is the only
 * part that changes: only a subclass writes it, through the abstract setter, and getClickListener
 * reads it back from mClickListener. inflate lets DataBinding's inflateInternal choose the
 * concrete class using the default component, and the data-binding mapper decides which subclass
 * is returned.
 */
package com.sonyland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sonyland.R;

/**
 * Binding of fragment_splash_screen (implemented by app.ui.databinding.SplashScreenBinding): the
 * logo, the circle sliding over it, the no-internet group, and the root's click listener.
 */
public abstract class FragmentSplashScreenBinding extends ViewDataBinding {
  public final Group fraSplashInternetGroup;
  public final ImageView fraSplashLogo;
  public final ImageView imageCircleFront;

  /**
   * Protected so the subclass's setter can store into it; getClickListener returns it unchanged.
   */
  protected View.OnClickListener mClickListener;

  protected FragmentSplashScreenBinding(Object bindingComponent, View root, int localFieldCount,
      Group fraSplashInternetGroup, ImageView fraSplashLogo, ImageView imageCircleFront) {
    super(bindingComponent, root, localFieldCount);
    this.fraSplashInternetGroup = fraSplashInternetGroup;
    this.fraSplashLogo = fraSplashLogo;
    this.imageCircleFront = imageCircleFront;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public static FragmentSplashScreenBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentSplashScreenBinding>inflateInternal(inflater,
        R.layout.fragment_splash_screen, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
