package app.profile;

import app.data.preferences.ApplicationPreferences;

/**
 * Holds the preferences object that ProfileRepository reads and writes directly.
 */
public final class AuthTokenRepository {
    public final ApplicationPreferences preferences;
    public AuthTokenRepository(@org.jetbrains.annotations.NotNull
    ApplicationPreferences applicationPreferences) {
        preferences = applicationPreferences;
    }

    /** The same preferences, under the name CheckUserProfileAction reads. */
    public ApplicationPreferences getStorage() {
        return preferences;
    }
}
