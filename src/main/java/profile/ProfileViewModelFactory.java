package profile;

import app.data.preferences.ApplicationPreferences;
import app.profile.MainDataRepository;
import app.profile.ProfileRepository;

import com.elmero.sony_land.ui.activity.MainActivityViewModelFactory;

/**
 * The name MainActivityViewModelFactoryProvider builds the activity-wide view model's factory under.
 */
public final class ProfileViewModelFactory extends MainActivityViewModelFactory {
    public ProfileViewModelFactory(ApplicationPreferences applicationPreferences, ProfileRepository profileRepository, MainDataRepository mainDataRepository) {
        super(applicationPreferences, profileRepository, mainDataRepository);
    }
}
