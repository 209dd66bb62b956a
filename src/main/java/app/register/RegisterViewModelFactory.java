/*
 * Supplies RegisterViewModel instances that all share the single AuthSyncManager passed to this
 * factory.
 */
package app.register;

import app.profile.AuthSyncManager;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class RegisterViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final AuthSyncManager repository;

    public RegisterViewModelFactory(AuthSyncManager userInformationRepository) {
        Intrinsics.checkNotNullParameter(userInformationRepository, "userInformationRepository");
        this.repository = userInformationRepository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // modelClass is only null-checked and otherwise ignored.
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // Every call builds a new RegisterViewModel whatever class was asked for; the cast to T is
        // unchecked, so a request for another class fails only when the caller uses the result.
        return (T) new RegisterViewModel(this.repository);
    }
}
