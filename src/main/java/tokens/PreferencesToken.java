package tokens;

import app.data.preferences.ApplicationPreferences;

import injection.TypeReference;

/**
 * Type token of ApplicationPreferences.
 */
public final class PreferencesToken extends TypeReference<ApplicationPreferences> {
}
