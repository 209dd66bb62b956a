/*
 * Extends the common click handling with a callback that receives a view together with the element
 * bound to it.
 */
package register;

import android.view.View;

/**
 * The bindings' click handler under the name RegisterClickListener implements, with its element
 * callback.
 */
public interface ClickHandler extends common.ClickHandler {
    void onElementBound(View view, Object element);
}
