/*
 * Base for the account form binding: it keeps the three text inputs and the save and logout
 * buttons as public fields, and holds the AccountViewModel that a subclass stores through
 * setViewModel. It inflates the fragment_account layout through the default binding component.
 * Subclasses supply the binding logic, and getViewModel returns whatever the last setViewModel
 * call stored.
 */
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

public abstract class AbstractInputBinding extends ViewDataBinding {
  public static final int NONE;

  protected AccountViewModel viewModel;

  public final TextInputEditText familyInput;

  public final MaterialButton logoutButton;

  public final TextInputEditText phoneInput;

  public final TextInputEditText nameInput;

  public final MaterialButton saveButton;

  static {
    NONE = 0;
  }

  /**
   * Of all the views passed in, only the three inputs and the two buttons are stored; the
   * superclass receives the component, the root and the count of observed fields.
   */
  public AbstractInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText familyInput, ProgressBar fraAccountLoading, MaterialButton logoutButton,
      TextInputEditText phoneInput, TextInputEditText nameInput, MaterialButton saveButton,
      Guideline guideline1, Guideline guideline2, ImageView imageView2,
      MaterialCardView materialCardView4, TextInputLayout textInputLayout, TextInputLayout textInputLayout2,
      TextInputLayout textInputLayout3, TextView textView5, TextView textView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.familyInput = familyInput;
    this.logoutButton = logoutButton;
    this.phoneInput = phoneInput;
    this.nameInput = nameInput;
    this.saveButton = saveButton;
  }

  /**
   * Implementations must store the value in viewModel, since getViewModel reads that field.
   */
  public abstract void setViewModel(AccountViewModel viewModel);

  public AccountViewModel getViewModel() {
    return viewModel;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  public static AbstractInputBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
    return ViewDataBinding.<AbstractInputBinding>inflateInternal(inflater, R.layout.fragment_account,
        root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
