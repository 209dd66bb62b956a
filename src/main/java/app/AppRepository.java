/*
 * Adds no behaviour: its constructor forwards both arguments to AccountViewModelFactory, which
 * rejects a null argument at once.
 */
package app;

import android.app.Application;

import account.AccountViewModelFactory;
import app.profile.ProfileRepository;

/**
 * The name AccountViewModelFactoryProvider builds the account screen's factory under.
 */
public final class AppRepository extends AccountViewModelFactory {
    public AppRepository(ProfileRepository profileRepository, Application application) {
        super(profileRepository, application);
    }
}
