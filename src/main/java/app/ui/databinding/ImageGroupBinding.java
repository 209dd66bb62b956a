/*
 * Base binding for an image group layout. It keeps four of its ten views as fields: the Group, the
 * confirm button exposed as actionButton, and the left and right images. It also holds a
 * ClickHandler, which subclasses store through the abstract setListener.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import common.ClickHandler;

public abstract class ImageGroupBinding extends ViewDataBinding {
  public static final int ZERO;
  static {
    ZERO = 0;
  }

  @NonNull
  public final Group group;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  public ClickHandler mListener;

  /**
   * All ten views must be passed in this order even though six are dropped, among them the cancel
   * and add controls. The confirm button is kept under the name actionButton.
   */
  public ImageGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View imgGroupRootBottomLine, TextView imgGroupCaption, Group group,
      MaterialButton imgGroupCancel, ImageView imgGroupAdd, MaterialButton imgGroupConfirm,
      TextView imgGroupDescription, ImageView imgGroupNoImageSelectedIcon,
      ImageView imgGroupLeftImage, ImageView imgGroupRightImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.group = group;
    this.actionButton = imgGroupConfirm;
    this.leftIcon = imgGroupLeftImage;
    this.rightIcon = imgGroupRightImage;
  }

  public abstract void setListener(@Nullable ClickHandler listener);
}
