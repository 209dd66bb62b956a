/*
 * Reads and writes strings in one private SharedPreferences file opened at construction; put and
 * saveString are other names for putString.
 */
package app.data.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import deviceinfo.KeyValueStorage;

/**
 * The app's string settings (tokens, login state, phone, name, family, update link), kept in one
 * SharedPreferences file.
 */
public final class ApplicationPreferences implements KeyValueStorage {
    private final SharedPreferences preferences;

    public ApplicationPreferences(Context context) {
        preferences = context.getSharedPreferences("SONY_LAND", Context.MODE_PRIVATE);
    }

    public String getString(String key, String defaultValue) {
        // Gives defaultValue when the key has never been written.
        return preferences.getString(key, defaultValue);
    }

    @Override
    public void putString(String key, String value) {
        // apply() updates memory at once and writes to disk in the background, so a getString
        // right after sees the new value.
        preferences.edit().putString(key, value).apply();
    }

    public void put(String key, String value) {
        putString(key, value);
    }

    public void saveString(String key, String value) {
        putString(key, value);
    }
}
