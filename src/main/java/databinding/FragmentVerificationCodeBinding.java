/*
 * Adds no fields: the constructor passes all fourteen views to BaseInputBinding in the order it
 * received them. inflate asks DataBinding for fragment_verification_code with the default
 * component. The parameter list must therefore match BaseInputBinding's constructor position by
 * position. Several parameters share a type (two TextInputEditText, two Guideline, two
 * TextInputLayout, three TextView at the end), so reordering them would still compile but bind the
 * wrong views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.databinding.BaseInputBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sonyland.R;

/**
 * app.ui.databinding.BaseInputBinding under the name the verification screen uses, with its
 * inflate.
 */
public abstract class FragmentVerificationCodeBinding extends BaseInputBinding {
  public static final int BINDING_VERSION = 0;

  protected FragmentVerificationCodeBinding(Object bindingComponent, View root,
      int localFieldCount, TextInputEditText fraVerificationCode,
      TextView fraVerificationEnterCode, ProgressBar fraVerificationLoading,
      MaterialButton fraVerificationNext, TextInputEditText fraVerificationSerial,
      Group fraVerificationSerialGroup, Guideline guideline1, Guideline guideline2,
      MaterialCardView materialCardView4, TextInputLayout textInputLayout,
      TextInputLayout textInputLayoutSerial, TextView textView5, TextView textView6,
      TextView textView7) {
    // fraVerificationSerialGroup is a ConstraintLayout Group, which sets visibility on all the
    // views it references at once.
    super(bindingComponent, root, localFieldCount, fraVerificationCode, fraVerificationEnterCode,
        fraVerificationLoading, fraVerificationNext, fraVerificationSerial,
        fraVerificationSerialGroup, guideline1, guideline2, materialCardView4, textInputLayout,
        textInputLayoutSerial, textView5, textView6, textView7);
  }

  public static FragmentVerificationCodeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentVerificationCodeBinding>inflateInternal(inflater,
        R.layout.fragment_verification_code, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
