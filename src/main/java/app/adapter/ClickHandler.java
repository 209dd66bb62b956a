package app.adapter;

/**
 * util.ClickHandler under the name the details screen's listeners implement.
 */
public interface ClickHandler extends util.ClickHandler {
}
