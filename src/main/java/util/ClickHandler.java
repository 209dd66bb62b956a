package util;

import android.view.View;

/**
 * Receives the clicks a binding forwards from its views.
 */
public interface ClickHandler {
    void onClick(View view);
}
