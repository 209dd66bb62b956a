/*
 * Abstract data binding base for the verification-code screen. It holds the layout's views as
 * public final fields, assigned once in the constructor, and the loadState and handler variables
 * as protected fields. The concrete class supplies the three setters. setListener and setFamily
 * only forward to setHandler and setSerial, so either name leads to the same rebinding. No getter
 * exists for serial, because it has no field here.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.elmero.sony_land.ui.util.LoadState;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import util.ClickHandler;

/**
 * Binding of fragment_verification_code (implemented by VerificationBinding): the code and serial
 * inputs, the serial group, the next button and the loading bar. Variables: loadState (id 15),
 * handler (12), serial.
 */
public abstract class BaseInputBinding extends ViewDataBinding {
  public final TextInputEditText fraVerificationCode;
  public final TextView fraVerificationEnterCode;
  public final ProgressBar fraVerificationLoading;
  public final MaterialButton fraVerificationNext;
  public final TextInputEditText fraVerificationSerial;
  public final Group fraVerificationSerialGroup;
  public final Guideline guideline1;
  public final Guideline guideline2;
  public final MaterialCardView materialCardView4;
  public final TextInputLayout textInputLayout;
  public final TextInputLayout textInputLayoutSerial;
  public final TextView textView5;
  public final TextView textView6;
  public final TextView textView7;

  protected LoadState loadState;
  protected ClickHandler handler;

  /**
   * The view arguments are stored as given, with no checks, and localFieldCount goes on to
   * ViewDataBinding unchanged.
   */
  protected BaseInputBinding(Object bindingComponent, View root, int localFieldCount,
      TextInputEditText fraVerificationCode, TextView fraVerificationEnterCode,
      ProgressBar fraVerificationLoading, MaterialButton fraVerificationNext,
      TextInputEditText fraVerificationSerial, Group fraVerificationSerialGroup,
      Guideline guideline1, Guideline guideline2, MaterialCardView materialCardView4,
      TextInputLayout textInputLayout, TextInputLayout textInputLayoutSerial, TextView textView5,
      TextView textView6, TextView textView7) {
    super(bindingComponent, root, localFieldCount);
    this.fraVerificationCode = fraVerificationCode;
    this.fraVerificationEnterCode = fraVerificationEnterCode;
    this.fraVerificationLoading = fraVerificationLoading;
    this.fraVerificationNext = fraVerificationNext;
    this.fraVerificationSerial = fraVerificationSerial;
    this.fraVerificationSerialGroup = fraVerificationSerialGroup;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.materialCardView4 = materialCardView4;
    this.textInputLayout = textInputLayout;
    this.textInputLayoutSerial = textInputLayoutSerial;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
  }

  public abstract void setLoadState(LoadState loadState);

  public abstract void setHandler(ClickHandler handler);

  public abstract void setSerial(String serial);

  /**
   * Returns the protected field, so it reflects setLoadState only if the implementation stores the
   * value there.
   */
  public LoadState getLoadState() {
    return loadState;
  }

  /**
   * Returns the protected field, so it reflects setHandler or setListener only if the
   * implementation stores the value there.
   */
  public ClickHandler getHandler() {
    return handler;
  }

  /** The handler under the name the screen sets it by. */
  public void setListener(ClickHandler listener) {
    // setListener(h) has the same effect as setHandler(h).
    setHandler(listener);
  }

  /** The serial variable under the name the screen sets it by. */
  public void setFamily(String family) {
    // A value given as family ends up in the serial variable: setFamily("x") has the same effect
    // as setSerial("x").
    setSerial(family);
  }
}
