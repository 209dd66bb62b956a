/*
 * Recomputes whether the fragment's next button is enabled on every change to the watched text;
 * the other two callbacks do nothing. The watched text's length comes from the callback argument,
 * while the code field's text and the serial group's visibility are read fresh from the fragment's
 * binding each time.
 */
package app.verification.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatEditText;

import com.elmero.sony_land.ui.fragment.verificationCode.VerificationCodeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SerialAndCodeWatcher implements TextWatcher {
    public final VerificationCodeFragment fragment;

    public SerialAndCodeWatcher ( VerificationCodeFragment fragment ) {
        this.fragment = fragment;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged ( Editable editable ) {
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged ( CharSequence charSequence, int start, int count, int after ) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged ( CharSequence charSequence, int start, int before, int count ) {
        Button fra_verification_next = VerificationCodeFragment.requireBinding ( this.fragment ).fraVerificationNext;
        Intrinsics.checkNotNullExpressionValue ( fra_verification_next, "binding.fraVerificationNext" );
        // "Next" needs a 7-character serial, a 4-character code and a visible serial group
        boolean enabled = true;
        // For example, "ABC1234" (7 characters) with the code "1234" and a visible group leaves
        // enabled true. "ABC123" disables the button at once without reading the code field.
        if ( ( charSequence == null || charSequence.length () != 7 ) ) {
            enabled = false;
        } else {
            AppCompatEditText fra_verification_code = VerificationCodeFragment.requireBinding ( this.fragment ).fraVerificationCode;
            Intrinsics.checkNotNullExpressionValue ( fra_verification_code, "binding.fraVerificationCode" );
            Editable text = fra_verification_code.getText ();
            // A null Editable counts as empty and disables the button, as any length other than 4
            // does.
            if ( ( text == null || text.length () != 4 ) ) {
                enabled = false;
            } else {
                View fra_verification_serial_group = VerificationCodeFragment.requireBinding ( this.fragment ).fraVerificationSerialGroup;
                Intrinsics.checkNotNullExpressionValue ( fra_verification_serial_group, "binding.fraVerificationSerialGroup" );
                // INVISIBLE and GONE both disable the button.
                // SerialCodeWatcher needs GONE, so for any one visibility at most one of the two
                // rules can enable it.
                if ( fra_verification_serial_group.getVisibility () != View.VISIBLE ) {
                    enabled = false;
                }
            }
        }
        // The state is set outright on every change, overriding whatever SerialCodeWatcher last
        // set.
        fra_verification_next.setEnabled ( enabled );
    }
}
