package app.home.listener;

/**
 * The click handler of HomeItemAdapter's rows: the binding's handler, typed by the row's item.
 */
public interface ClickHandler<T> extends app.binding.adapters.ClickHandler {
}
