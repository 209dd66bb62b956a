/*
 * Holds a fixed array of attribute resource ids as one shared constant.
 */
package app.theme;

public final class ThemeAttrs {
    public static final int[] THEME_ATTRS = {16843071, 16843072, 2130968703, 2130968704, 2130968705, 2130968707,
            2130968708, 2130968709, 2130968799, 2130968800, 2130968802, 2130968803, 2130968805};
}
