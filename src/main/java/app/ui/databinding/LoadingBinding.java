/*
 * Base binding for a layout whose constructor receives a progress bar but keeps no field for it
 * and declares no variables.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class LoadingBinding extends ViewDataBinding {
  public static final int ZERO;
  static {
    ZERO = 0;
  }

  public LoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loading) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
