/*
 * Click callback for bindings where only onClick(View) must be implemented. The two-argument
 * onClick forwards to onItemClick, whose default ignores the click.
 */
package util;

import android.view.View;

/**
 * Receives the clicks a binding forwards from its views: a plain view click, or a row's click with
 * its item. common.ClickHandler and app.binding.adapters.ClickHandler are this interface under the
 * names other bindings use.
 */
public interface ClickHandler {
    void onClick(View view);

    default void onItemClick(View view, Object element) {
    }

    /** The name some row bindings call for an item click. */
    default void onClick(View view, Object element) {
        onItemClick(view, element);
    }
}
