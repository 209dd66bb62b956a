package app.register;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import com.elmero.sony_land.ui.fragment.register.RegisterFragment;
import com.sonyland.R;

import kotlin.jvm.internal.Intrinsics;

public final class MobileTextWatcher implements TextWatcher {
    public final RegisterFragment fragment;

    public MobileTextWatcher(RegisterFragment registerFragment) {
        this.fragment = registerFragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Button button = RegisterFragment.requireBinding(this.fragment).fraRegisterNext;
        Intrinsics.checkNotNullExpressionValue(button, "binding.fraRegisterNext");
        boolean z = false;
        // Next is enabled only at exactly 11 characters; null or any other length disables it.
        if (charSequence != null && charSequence.length() == 11) {
            z = true;
        }
        button.setEnabled(z);
        // Down-focus from the mobile field goes to the guide while the number is not 11
        // characters, and to Next once it is, matching Next's enabled state.
        if (charSequence == null || charSequence.length() != 11) {
            EditText editText = RegisterFragment.requireBinding(this.fragment).fraRegisterMobile;
            Intrinsics.checkNotNullExpressionValue(editText, "binding.fraRegisterMobile");
            editText.setNextFocusDownId(R.id.fra_register_guide);
            return;
        }
        EditText editText2 = RegisterFragment.requireBinding(this.fragment).fraRegisterMobile;
        Intrinsics.checkNotNullExpressionValue(editText2, "binding.fraRegisterMobile");
        editText2.setNextFocusDownId(R.id.fra_register_next);
    }
}
