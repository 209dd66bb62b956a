package common;

/**
 * util.ClickHandler under the name some bindings use.
 */
public interface ClickHandler extends util.ClickHandler {
}
