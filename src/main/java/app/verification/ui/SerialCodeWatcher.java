/*
 * Recomputes whether the fragment's next button is enabled each time the watched text changes. It
 * enables the button only for text exactly 4 characters long while the serial group is GONE; the
 * other two callbacks do nothing.
 */
package app.verification.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;

import com.elmero.sony_land.ui.fragment.verificationCode.VerificationCodeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SerialCodeWatcher implements TextWatcher {
    public final VerificationCodeFragment fragment;

    public SerialCodeWatcher ( VerificationCodeFragment fragment ) {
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
        // "Next" is enabled for a 4-character code only while the serial group is hidden
        boolean enabled = true;
        // For example, "12345" or a null text disables the button, while "1234" moves on to the
        // visibility test.
        if ( charSequence == null || charSequence.length () != 4 ) {
            enabled = false;
        } else {
            View fra_verification_serial_group = VerificationCodeFragment.requireBinding ( this.fragment ).fraVerificationSerialGroup;
            Intrinsics.checkNotNullExpressionValue ( fra_verification_serial_group, "binding.fraVerificationSerialGroup" );
            // An INVISIBLE serial group still keeps the button disabled.
            if ( fra_verification_serial_group.getVisibility () != View.GONE ) {
                enabled = false;
            }
        }
        // Each watcher sets the state outright, so whichever of this one and SerialAndCodeWatcher
        // fires last decides it.
        fra_verification_next.setEnabled ( enabled );
    }
}
