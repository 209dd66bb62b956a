/*
 * Watches the mobile number field on the register screen and updates the Next button and keyboard
 * focus as the text changes.
 */
package app.register;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import com.elmero.sony_land.ui.fragment.register.RegisterFragment;
import com.sonyland.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Only onTextChanged acts; the two other callbacks are empty.
 */
public final class MobileTextWatcher implements TextWatcher {
    public final RegisterFragment fragment;

    public MobileTextWatcher(RegisterFragment registerFragment) {
        this.fragment = registerFragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // The binding is fetched again on each change rather than cached in this watcher.
        Button button = RegisterFragment.requireBinding(this.fragment).fraRegisterNext;
        Intrinsics.checkNotNullExpressionValue(button, "binding.fraRegisterNext");
        boolean enabled = false;
        // Only a length of exactly 11 enables Next: 10 or 12 characters leave it disabled, and a
        // null sequence counts as not 11.
        if (charSequence != null && charSequence.length() == 11) {
            enabled = true;
        }
        button.setEnabled(enabled);
        // With any length other than 11, moving focus down from the field goes to the guide view,
        // which skips the disabled Next button.
        if (charSequence == null || charSequence.length() != 11) {
            EditText mobileInput = RegisterFragment.requireBinding(this.fragment).fraRegisterMobile;
            Intrinsics.checkNotNullExpressionValue(mobileInput, "binding.fraRegisterMobile");
            mobileInput.setNextFocusDownId(R.id.fra_register_guide);
            return;
        }
        // At 11 characters focus moves down to the now-enabled Next button instead.
        EditText mobileInput = RegisterFragment.requireBinding(this.fragment).fraRegisterMobile;
        Intrinsics.checkNotNullExpressionValue(mobileInput, "binding.fraRegisterMobile");
        mobileInput.setNextFocusDownId(R.id.fra_register_next);
    }
}
