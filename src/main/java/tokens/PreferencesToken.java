package tokens;

import preferences.ApplicationPreferences;

import org.kodein.di.TypeReference;

/**
 * Type token of ApplicationPreferences.
 */
public final class PreferencesToken extends TypeReference<ApplicationPreferences> {
}
