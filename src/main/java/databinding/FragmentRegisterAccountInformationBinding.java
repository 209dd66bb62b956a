/*
 * Adds only aliases. The input, button and progress-bar objects the constructor gives
 * RegisterBinding are kept again under fra_account_information names, so both names reach the same
 * view, and text set through one field shows through the other. inflate asks DataBinding for
 * fragment_register_account_information with the default component.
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

import app.ui.databinding.RegisterBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sonyland.R;

/**
 * app.ui.databinding.RegisterBinding under the name the name-and-family screen uses, with its
 * inflate and the views under their ids' names.
 */
public abstract class FragmentRegisterAccountInformationBinding extends RegisterBinding {
  public static final int BINDING_VERSION = 0;

  /** fra_account_information_family, _name, _next and _loading. */
  public final TextInputEditText fraAccountInformationFamily;
  public final TextInputEditText fraAccountInformationName;
  public final MaterialButton fraAccountInformationNext;
  public final ProgressBar fraAccountInformationLoading;

  protected FragmentRegisterAccountInformationBinding(Object bindingComponent, View root,
      int localFieldCount, TextInputEditText familyInput, ProgressBar progressBar,
      TextInputEditText nameInput, MaterialButton submitButton, Guideline firstGuideline,
      Guideline secondGuideline, MaterialCardView cardView, TextInputLayout nameLayout,
      TextInputLayout familyLayout, TextView titleText, TextView subtitleText) {
    // Java requires the super call first; the alias fields are assigned after it from the same
    // arguments, not read back from the parent.
    super(bindingComponent, root, localFieldCount, familyInput, progressBar, nameInput,
        submitButton, firstGuideline, secondGuideline, cardView, nameLayout, familyLayout,
        titleText, subtitleText);
    // Parameter order differs from field order. familyInput is the fourth argument, progressBar
    // the fifth, nameInput the sixth and submitButton the seventh, so a caller passing arguments
    // by position must follow the signature, not the field list. The guidelines, card, layouts and
    // texts get no alias.
    this.fraAccountInformationFamily = familyInput;
    this.fraAccountInformationName = nameInput;
    this.fraAccountInformationNext = submitButton;
    this.fraAccountInformationLoading = progressBar;
  }

  public static FragmentRegisterAccountInformationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentRegisterAccountInformationBinding>inflateInternal(inflater,
        R.layout.fragment_register_account_information, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
