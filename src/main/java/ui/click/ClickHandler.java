package ui.click;

/**
 * A click handler for rows of any item type: it serves both item adapters (ItemListAdapter and
 * HomeItemAdapter) and the bindings.
 */
public interface ClickHandler extends handlers.ClickHandler<Object>, app.home.listener.ClickHandler<Object> {
}
