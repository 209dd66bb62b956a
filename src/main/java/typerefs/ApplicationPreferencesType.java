package typerefs;

import app.data.preferences.ApplicationPreferences;

import injection.TypeReference;

/**
 * Type token of ApplicationPreferences.
 */
public final class ApplicationPreferencesType extends TypeReference<ApplicationPreferences> {
}
