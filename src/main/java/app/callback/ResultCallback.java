package app.callback;

import android.os.Bundle;

/**
 * Receives a result delivered as a Bundle of values.
 */
public interface ResultCallback {
    void onResult(Bundle data);
}
