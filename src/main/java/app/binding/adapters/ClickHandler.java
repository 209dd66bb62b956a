package app.binding.adapters;

/**
 * util.ClickHandler under the name some bindings use; it is also a common.ClickHandler, so one
 * implementation serves every binding.
 */
public interface ClickHandler extends common.ClickHandler {
}
