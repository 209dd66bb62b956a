/*
 * Adds one callback that carries both the clicked view and the element for that click.
 */
package listeners;

import android.view.View;

/**
 * The bindings' click handler under the name NextButtonClickListener implements, with its element
 * callback.
 */
public interface ClickHandler extends util.ClickHandler {
    void onElementClick(View view, Object element);
}
