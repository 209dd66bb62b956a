/*
 * Adds only aliases over SignInBinding: the constructor forwards every view to SignInBinding
 * unchanged and keeps three of them again under fra_register names. inflate asks DataBinding for
 * fragment_register with the default component, and the data-binding mapper decides which concrete
 * class comes back.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.databinding.SignInBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sonyland.R;

/**
 * app.ui.databinding.SignInBinding under the name the register screen uses, with its inflate and
 * the views under their ids' names.
 */
public abstract class FragmentRegisterBinding extends SignInBinding {
  public static final int BINDING_VERSION = 0;

  /** fra_register_next, fra_register_guide and fra_register_mobile. */
  public final MaterialButton fraRegisterNext;
  public final MaterialButton fraRegisterGuide;
  public final TextInputEditText fraRegisterMobile;

  protected FragmentRegisterBinding(Object bindingComponent, View root, int localFieldCount,
      MaterialButton guideButton, ProgressBar progressBar, TextInputEditText phoneInput,
      MaterialButton submitButton, TextView title, Guideline topGuideLine,
      Guideline bottomGuideLine, MaterialCardView materialCardView, TextInputLayout phoneLayout,
      TextView sendCodeDescription) {
    super(bindingComponent, root, localFieldCount, guideButton, progressBar, phoneInput, submitButton,
        title, topGuideLine, bottomGuideLine, materialCardView, phoneLayout, sendCodeDescription);
    // fraRegisterNext is submitButton, the fourth view argument, and fraRegisterGuide is
    // guideButton, the first. The two MaterialButton parameters share a type, so swapping them at
    // a call would compile and bind the wrong buttons. The progress bar, title, guidelines, card,
    // phone layout and description have no alias here.
    this.fraRegisterNext = submitButton;
    this.fraRegisterGuide = guideButton;
    this.fraRegisterMobile = phoneInput;
  }

  public static FragmentRegisterBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater,
        R.layout.fragment_register, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
