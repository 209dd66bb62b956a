/*
 * Subclasses callback.ClickCallback and its ClickAction, passing the action and source id straight
 * to the parent constructor.
 */
package app.ui.callback;

/**
 * callback.ClickCallback under the name some bindings use.
 */
public class ClickCallback extends callback.ClickCallback {

    public interface ClickAction extends callback.ClickCallback.ClickAction {
    }

    public ClickCallback(ClickAction action, int sourceId) {
        super(action, sourceId);
    }
}
