package y7;

import preferences.ApplicationPreferences;

import org.kodein.di.TypeReference;

/**
 * Type token of ApplicationPreferences.
 */
public final class a1_2 extends TypeReference<ApplicationPreferences> {
}
