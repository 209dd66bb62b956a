/*
 * Supplies a token both as LiveData and on demand, and accepts listeners.
 */
package app.auth;

import androidx.lifecycle.LiveData;

public interface AuthSource {

    interface Listener {

    }

    LiveData<String> observeToken();

    String getToken();

    void addListener(Listener listener);

}
