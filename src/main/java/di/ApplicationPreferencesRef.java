package di;

import app.data.preferences.ApplicationPreferences;

import org.kodein.di.TypeReference;

/**
 * Type token of ApplicationPreferences.
 */
public final class ApplicationPreferencesRef extends TypeReference<ApplicationPreferences> {
}
