package verification;

import androidx.lifecycle.ViewModelProvider;

/**
 * The verification screen's factory as VerificationCodeFragment asks the container for it; the
 * container builds its implementation, app.verification.ui.VerificationViewModelFactory.
 */
public abstract class VerificationCodeViewModelFactory extends ViewModelProvider.NewInstanceFactory {
}
