/*
 * Holds the AuthSyncManager for the register screen as a ViewModel.
 */
package app.register;

import app.profile.AuthSyncManager;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class RegisterViewModel extends ViewModel {
    public final AuthSyncManager repository;

    public RegisterViewModel(AuthSyncManager userInformationRepository) {
        // A null repository fails here with an exception, so the field is never null.
        Intrinsics.checkNotNullParameter(userInformationRepository, "userInformationRepository");
        this.repository = userInformationRepository;
    }
}
