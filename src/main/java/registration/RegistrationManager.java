package registration;

import app.profile.MainDataRepository;
import app.profile.ProfileRepository;

/**
 * The name RegisterAccountInformationViewModelFactoryProvider builds the name and family screen's factory under.
 */
public final class RegistrationManager extends RegisterAccountInformationViewModelFactory {
    public RegistrationManager(ProfileRepository profileRepository, MainDataRepository mainDataRepository) {
        super(profileRepository, mainDataRepository);
    }
}
