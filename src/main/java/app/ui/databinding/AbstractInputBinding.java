package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import account.AccountViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.sonyland.R;

/**
 * Base for account-form layouts. It keeps three text inputs, two buttons and the view model they
 * edit.
 */
public abstract class AbstractInputBinding extends ViewDataBinding {
  public static final int NONE;

  protected AccountViewModel viewModel;

  public final TextInputEditText input;

  public final MaterialButton button;

  public final TextInputEditText input2;

  public final TextInputEditText input3;

  public final MaterialButton button2;

  static {
    NONE = 0;
  }

  /**
   * Of the fifteen views passed in, only the three inputs and two buttons are kept as fields; this
   * class does not store the others.
   */
  public AbstractInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText input, ProgressBar fraAccountLoading, MaterialButton button,
      TextInputEditText input2, TextInputEditText input3, MaterialButton button2,
      Guideline guideline1, Guideline guideline2, ImageView imageView2,
      MaterialCardView materialCardView4, TextInputLayout textInputLayout, TextInputLayout textInputLayout2,
      TextInputLayout textInputLayout3, TextView textView5, TextView textView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
    this.button = button;
    this.input2 = input2;
    this.input3 = input3;
    this.button2 = button2;
  }

  public abstract void setViewModel(AccountViewModel viewModel);

  public AccountViewModel getViewModel() {
    return viewModel;
  }

  public static AbstractInputBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
    return ViewDataBinding.<AbstractInputBinding>inflateInternal(inflater, R.layout.fragment_account,
        root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
