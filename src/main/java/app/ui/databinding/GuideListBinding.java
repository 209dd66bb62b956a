/*
 * Holds the two views of a titled list layout, a RecyclerView and its title TextView, stored
 * exactly as passed, and declares no bindable variables.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GuideListBinding extends ViewDataBinding {
  public static final int ZERO;
  static {
    ZERO = 0;
  }

  @NonNull
  public final RecyclerView guideList;

  @NonNull
  public final TextView guideTitle;

  public GuideListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView guideList, TextView guideTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideList = guideList;
    this.guideTitle = guideTitle;
  }
}
