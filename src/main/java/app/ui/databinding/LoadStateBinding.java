/*
 * Abstract base for a binding that holds a LoadState and exposes the progress indicator and the
 * message view; subclasses implement setState and keep the value in state, which getState returns.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.elmero.sony_land.ui.util.LoadState;
import com.sonyland.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public abstract class LoadStateBinding extends ViewDataBinding {
  protected LoadState state;

  public final CircularProgressIndicator progress;

  public final TextView message;

  /**
   * Binds an already inflated view of the layout_states layout using the default component and
   * casts the result to this type.
   */
  public static LoadStateBinding bind(View view) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return (LoadStateBinding) ViewDataBinding.bind(defaultComponent, view, R.layout.layout_states);
  }

  public LoadStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressIndicator progress, TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.message = message;
  }

  public abstract void setState(LoadState state);

  public LoadState getState() {
    return state;
  }
}
