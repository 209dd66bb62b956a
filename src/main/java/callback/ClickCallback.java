/*
 * Listener that forwards a view click to a ClickAction together with the sourceId fixed at
 * construction. One action can then serve several views and tell them apart by id.
 */
package callback;

import android.view.View;

/**
 * A view click listener that hands the click, with the id it was made with, back to its binding.
 */
public class ClickCallback implements View.OnClickListener {

    /**
     * The binding side. Bindings implement one of these names; the others lead to it.
     */
    public interface ClickAction {
        /**
         * The defaults chain onClick to onItemClick to _internalCallbackOnAction, which does
         * nothing. An implementer overrides whichever name it uses; if it overrides none, clicks
         * are dropped.
         */
        default void onClick(int sourceId, View view) {
            onItemClick(sourceId, view);
        }

        default void onItemClick(int sourceId, View view) {
            _internalCallbackOnAction(sourceId, view);
        }

        default void _internalCallbackOnAction(int sourceId, View view) {
        }
    }

    final ClickAction action;
    final int sourceId;

    public ClickCallback(ClickAction action, int sourceId) {
        this.action = action;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        // Enters the chain at its top, so an override at any level receives the click.
        action.onClick(sourceId, view);
    }
}
