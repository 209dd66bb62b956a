/*
 * Abstract base for a binding that holds one Banner variable and the image view, and inflates the
 * row_main_product layout with the default binding component. Subclasses implement setBanner and
 * store the value in banner, which getBanner returns.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.elmero.sony_land.data.database.entity.Banner;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.sonyland.R;

public abstract class BannerBinding extends ViewDataBinding {
  public static final int NONE;

  protected Banner banner;

  public final ImageView image;

  static {
    NONE = 0;
  }

  public BannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setBanner(Banner banner);

  public Banner getBanner() {
    return banner;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view
   * itself.
   */
  public static BannerBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
    return ViewDataBinding.<BannerBinding>inflateInternal(inflater, R.layout.row_main_product,
        root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
