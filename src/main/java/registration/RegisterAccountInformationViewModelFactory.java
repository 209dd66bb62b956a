/*
 * Holds the profile and main data repositories and hands them to every AccountInformationViewModel
 * it creates, so the view model can be built with constructor arguments through the
 * ViewModelProvider machinery.
 */
package registration;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.profile.MainDataRepository;
import app.profile.ProfileRepository;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the AccountInformationViewModel of the name and family screen.
 */
public class RegisterAccountInformationViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final ProfileRepository profileRepository;
    public final MainDataRepository mainDataRepository;

    public RegisterAccountInformationViewModelFactory(ProfileRepository profileRepository, MainDataRepository mainDataRepository) {
        // Null checks fail fast with the parameter name when Java callers pass null.
        Intrinsics.checkNotNullParameter(profileRepository, "profileRepository");
        Intrinsics.checkNotNullParameter(mainDataRepository, "mainDataRepository");
        this.profileRepository = profileRepository;
        this.mainDataRepository = mainDataRepository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // A new view model is built on every call; the provider caches it per owner.
        return (T) new AccountInformationViewModel(profileRepository, mainDataRepository);
    }
}
