package handlers;

/**
 * The click handler of ItemListAdapter's rows: the binding's handler, typed by the row's item.
 */
public interface ClickHandler<T> extends app.binding.adapters.ClickHandler {
}
