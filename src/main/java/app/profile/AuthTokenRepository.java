package app.profile;

import app.preferences.ApplicationPreferences;

/**
 * Holds the preferences object that ProfileRepository reads and writes directly.
 */
public final class AuthTokenRepository {
    public final ApplicationPreferences preferences;
    public AuthTokenRepository(@org.jetbrains.annotations.NotNull
    ApplicationPreferences applicationPreferences) {
        preferences = applicationPreferences;
    }
}
