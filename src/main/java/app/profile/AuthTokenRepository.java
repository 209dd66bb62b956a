package app.profile;

import app.data.preferences.ApplicationPreferences;

/**
 * Holds the preferences object that ProfileRepository reads and writes directly.
 */
public final class AuthTokenRepository {
    public final ApplicationPreferences preferences;
    /** The same preferences, under the name CheckUserProfileAction and the account form read. */
    public final ApplicationPreferences storage;
    public AuthTokenRepository(@org.jetbrains.annotations.NotNull
    ApplicationPreferences applicationPreferences) {
        preferences = applicationPreferences;
        storage = applicationPreferences;
    }
}
