/*
 * Declares only a write; nothing here reads a value back.
 */
package deviceinfo;

/**
 * A store of string values by key (ApplicationPreferences).
 */
public interface KeyValueStorage {
    void putString(String key, String value);
}
