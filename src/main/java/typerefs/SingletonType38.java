package typerefs;

import app.data.preferences.ApplicationPreferences;

import org.kodein.di.TypeReference;

/**
 * Type token of ApplicationPreferences.
 */
public final class SingletonType38 extends TypeReference<ApplicationPreferences> {
}
