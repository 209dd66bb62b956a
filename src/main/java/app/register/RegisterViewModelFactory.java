package app.register;

import app.profile.AuthSyncManager;

import w0.t_2;
import w0.w_2;

import w.Intrinsics;

public final class RegisterViewModelFactory extends w_2 {
    public final AuthSyncManager repository;

    public RegisterViewModelFactory(AuthSyncManager userInformationRepository) {
        Intrinsics.g(userInformationRepository, "userInformationRepository");
        this.repository = userInformationRepository;
    }

    @Override
    public <T extends t_2> T a(Class<T> modelClass) {
        Intrinsics.g(modelClass, "modelClass");
        // The requested class is not consulted: every call builds a new RegisterViewModel around
        // the same repository.
        return (T) new RegisterViewModel(this.repository);
    }
}
