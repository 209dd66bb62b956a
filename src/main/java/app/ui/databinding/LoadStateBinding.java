package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.elmero.sony_land.ui.util.LoadState;
import com.sonyland.R;

/**
 * Holds the progress indicator and message for a load state; setState is left to the concrete
 * binding.
 */
public abstract class LoadStateBinding extends ViewDataBinding {
  public LoadState state;

  public final CircularProgressIndicator progress;

  public final TextView message;

  /**
   * Binds an already inflated view of R.layout.layout_states and casts the result to this type.
   */
  public static LoadStateBinding bind(View view) {
    q0.c_2 defaultComponent = q0.e_2.a;
    return (LoadStateBinding) q0.e_2.a(ViewDataBinding.c(null), view, R.layout.layout_states);
  }

  public LoadStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressIndicator progress, TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.message = message;
  }

  public abstract void setState(LoadState state);
}
