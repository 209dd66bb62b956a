/*
 * Supplies AccountViewModel instances to ViewModelProvider and keeps the repository and
 * application it hands to each one.
 */
package account;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.profile.ProfileRepository;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the account screen's AccountViewModel over the profile repository and the application.
 */
public class AccountViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final ProfileRepository profileRepository;
    public final Application application;

    public AccountViewModelFactory(ProfileRepository profileRepository, Application application) {
        // These checks throw at once on a null argument, so neither field is ever null.
        Intrinsics.checkNotNullParameter(profileRepository, "profileRepository");
        Intrinsics.checkNotNullParameter(application, "application");
        this.profileRepository = profileRepository;
        this.application = application;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // Each call builds a new AccountViewModel over the same two fields, and ViewModelProvider
        // keeps the result per owner.
        return (T) new AccountViewModel(profileRepository, application);
    }
}
