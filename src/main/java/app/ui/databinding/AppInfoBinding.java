/*
 * Declares the views and bindable values shared by application item layouts: a description, icon,
 * size and name view, plus an Application and a ClickHandler. Concrete subclasses store the two
 * values through the abstract setters and read them when they bind. The getters return the stored
 * values, which are null until set.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.elmero.sony_land.data.database.entity.Application;
import common.ClickHandler;

public abstract class AppInfoBinding extends ViewDataBinding {
  public static final int ZERO;
  static {
    ZERO = 0;
  }

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TextView nameText;

  public Application mApplication;

  public ClickHandler mListener;

  /**
   * The card view is accepted so that subclasses can pass every view in order, but it is not kept
   * as a field.
   */
  public AppInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, TextView descriptionText, ImageView iconImage, TextView sizeText,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
    this.iconImage = iconImage;
    this.sizeText = sizeText;
    this.nameText = nameText;
  }

  public abstract void setApplication(@Nullable Application application);

  public abstract void setListener(@Nullable ClickHandler listener);

  public Application getApplication() {
    return mApplication;
  }

  public ClickHandler getListener() {
    return mListener;
  }
}
