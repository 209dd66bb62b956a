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
import common.ClickHandler;

/**
 * Base for a name and family entry form. Only the two inputs and the submit button are kept as
 * fields.
 */
public abstract class RegisterBinding extends ViewDataBinding {
  public static final int ZERO;
  static {
    ZERO = 0;
  }

  @NonNull
  public final MaterialButton submitButton;

  public ClickHandler mListener;
  @NonNull
  public final TextInputEditText familyInput;

  @NonNull
  public final TextInputEditText nameInput;

  /**
   * Of the eleven views passed, only familyInput, nameInput and submitButton are stored. Subclasses
   * must still pass all of them, in this order.
   */
  public RegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText familyInput, ProgressBar progressBar, TextInputEditText nameInput,
      MaterialButton submitButton, Guideline firstGuideline, Guideline secondGuideline,
      MaterialCardView cardView, TextInputLayout nameLayout, TextInputLayout familyLayout,
      TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.familyInput = familyInput;
    this.nameInput = nameInput;
    this.submitButton = submitButton;
  }

  /**
   * Implemented by the subclass to attach the handler to submitButton.
   */
  public abstract void setListener(@Nullable ClickHandler listener);
}
