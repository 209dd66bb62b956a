/*
 * Handles clicks on the verification screen. When the clicked view is the fragment's next button,
 * it reads the device serial through the view model. It then either requests READ_PHONE_STATE or
 * launches a SendVerificationCodeCoroutine with the fragment as the coroutine scope. The button is
 * found through the fragment's viewCache map, which is filled lazily from the fragment's root
 * view, so findViewById runs only until a non-null view is cached.
 */
package app.verification.ui;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.button.MaterialButton;
import com.elmero.sony_land.ui.fragment.verificationCode.VerificationCodeFragment;
import com.sonyland.R;

import java.util.Arrays;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import listeners.ClickHandler;

public final class NextButtonClickListener implements ClickHandler {
    public final VerificationCodeFragment fragment;

    public NextButtonClickListener ( VerificationCodeFragment fragment ) {
        this.fragment = fragment;
    }

    @Override // listeners.ClickHandler
    public void onElementClick ( View view, Object obj ) {
        Void element = ( Void ) obj;
        Intrinsics.checkNotNullParameter ( view, "view" );
        Intrinsics.checkNotNullParameter ( element, "element" );
    }

    @Override // listeners.ClickHandler
    public void onClick ( View view ) {
        Intrinsics.checkNotNullParameter ( view, "view" );
        VerificationCodeFragment verificationCodeFragment = this.fragment;
        // Look up the "next" button through the fragment's view cache
        if ( verificationCodeFragment.viewCache == null ) {
            verificationCodeFragment.viewCache = new HashMap<> ();
        }
        // The key is the resource id, boxed to an Integer. A missing entry or a stored null both
        // lead to a fresh lookup.
        View nextButton = ( View ) verificationCodeFragment.viewCache.get ( R.id.fra_verification_next );
        if ( nextButton == null ) {
            View rootView = verificationCodeFragment.getView ();
            if ( rootView == null ) {
                // Without a root view, before the fragment's view exists or after it is destroyed,
                // nothing can match the clicked view, so the click does nothing.
                nextButton = null;
            } else {
                nextButton = rootView.findViewById ( R.id.fra_verification_next );
                verificationCodeFragment.viewCache.put ( R.id.fra_verification_next, nextButton );
            }
        }
        // The cast throws ClassCastException if that id is bound to a view that isn't a
        // MaterialButton.
        if ( Intrinsics.areEqual ( view, ( MaterialButton ) nextButton ) ) {
            VerificationViewModel verificationViewModel = this.fragment.viewModel;
            // An unset viewModel throws UninitializedPropertyAccessException. The following throw
            // only marks this path as ending there.
            if ( verificationViewModel == null ) {
                Intrinsics.throwUninitializedPropertyAccessException ( "viewModel" );
                throw null;
            }
            String serialNumber = verificationViewModel.systemInfo.readSerial ();
            // sendCode stays true, so sending goes ahead, unless the permission branch below runs.
            boolean sendCode = true;
            // isBlank is true for an empty serial or one made only of whitespace.
            boolean serialBlank = StringsKt.isBlank ( serialNumber );
            // On API 26-28 READ_PHONE_STATE is requested first instead of continuing
            if ( serialBlank && ContextCompat.checkSelfPermission ( verificationCodeFragment.requireContext (), "android.permission.READ_PHONE_STATE" ) != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ) {
                Activity activity = verificationCodeFragment.requireActivity ();
                String[] permissions = {"android.permission.READ_PHONE_STATE"};
                // Each requested permission is checked for emptiness before the request is made.
                for ( int i = 0; i < 1; i++ ) {
                    if ( TextUtils.isEmpty ( permissions[ i ] ) ) {
                        throw new IllegalArgumentException ( "Permission request for permissions " + Arrays.toString ( permissions ) + " must not contain null or empty values" );
                    }
                }
                if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ) {
                    // The activity's permission result callback receives the answer tagged with
                    // request code 101. This click then ends without sending.
                    activity.requestPermissions ( permissions, 101 );
                } else {
                    new Handler ( Looper.getMainLooper () ).post ( () -> ActivityCompat.requestPermissions ( activity, permissions, 101 ) );
                }
                sendCode = false;
            }
            if ( sendCode ) {
                // The lambda ignores the scope argument and builds a new
                // SendVerificationCodeCoroutine for each click. CoroutineStart.DEFAULT schedules
                // it at once in an empty context.
                BuildersKt.launch ( verificationCodeFragment, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, ( scope, continuation ) -> new SendVerificationCodeCoroutine ( verificationCodeFragment ).invoke ( continuation ) );
            }
        }
    }
}
