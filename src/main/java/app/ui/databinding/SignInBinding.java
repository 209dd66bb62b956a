/*
 * Defines the typed view fields and bindable values that a sign-in binding exposes. The
 * constructor fills the view fields once, and they are final afterward. Subclasses decide how the
 * load state and the handler reach the views.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elmero.sony_land.ui.util.LoadState;
import common.ClickHandler;

/**
 * Base for the sign-in and verification layouts. It keeps the buttons, progress bar, phone input
 * and phone layout, and leaves load state and listener to the subclass.
 */
public abstract class SignInBinding extends ViewDataBinding {
  public static final int ZERO;
  static {
    ZERO = 0;
  }

  @NonNull
  public final MaterialButton guideButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final MaterialButton submitButton;

  /**
   * Null until setLoadingState is called. Holds the state a subclass reads when it rebinds.
   */
  public LoadState mLoadingState;

  public ClickHandler mListener;
  @NonNull
  public final TextInputLayout phoneLayout;

  /**
   * Of the ten views, the title, both guidelines, the card and the description text are dropped.
   * Callers must still pass them in this position order.
   */
  public SignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton guideButton, ProgressBar progressBar, TextInputEditText phoneInput,
      MaterialButton submitButton, TextView title, Guideline topGuideLine,
      Guideline bottomGuideLine, MaterialCardView materialCardView, TextInputLayout phoneLayout,
      TextView sendCodeDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideButton = guideButton;
    this.progressBar = progressBar;
    this.phoneInput = phoneInput;
    this.submitButton = submitButton;
    this.phoneLayout = phoneLayout;
  }

  public abstract void setLoadingState(@Nullable LoadState loadingState);

  public abstract void setListener(@Nullable ClickHandler listener);
}
