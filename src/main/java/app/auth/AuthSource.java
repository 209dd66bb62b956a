package app.auth;

import l5.h_2;

public interface AuthSource {

    /**
     * Declares no callbacks, so addListener accepts any implementation of it.
     */
    interface Listener {

    }

    h_2<String> observeToken();

    String getToken();

    void addListener(Listener listener);

}
