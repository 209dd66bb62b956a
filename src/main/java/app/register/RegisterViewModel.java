package app.register;

import app.profile.AuthSyncManager;

import w0.t_2;

import w.Intrinsics;

/**
 * Registration view model that only keeps the repository it is given.
 */
public final class RegisterViewModel extends t_2 {
    public final AuthSyncManager repository;

    public RegisterViewModel(AuthSyncManager userInformationRepository) {
        Intrinsics.g(userInformationRepository, "userInformationRepository");
        this.repository = userInformationRepository;
    }
}
