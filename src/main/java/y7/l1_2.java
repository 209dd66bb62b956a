package y7;

import app.data.preferences.ApplicationPreferences;

import injection.TypeReference;

/**
 * Type token of ApplicationPreferences.
 */
public final class l1_2 extends TypeReference<ApplicationPreferences> {
}
