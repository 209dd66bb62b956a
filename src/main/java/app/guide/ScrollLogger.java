/*
 * Logs the horizontal scroll offset at debug level on each scroll change through one shared
 * INSTANCE; vertical and old offsets are ignored.
 */
package app.guide;

import android.util.Log;
import android.view.View;

import org.jetbrains.annotations.NotNull;

public final class ScrollLogger implements View.OnScrollChangeListener {
    public static final ScrollLogger INSTANCE = new ScrollLogger();

    @Override
    public final void onScrollChange(@NotNull View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        Log.d("debug_", "the scroll x => " + scrollX);
    }
}
