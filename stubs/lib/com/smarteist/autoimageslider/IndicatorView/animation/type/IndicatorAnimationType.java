/*
 * Stand-in for com.smarteist:autoimageslider (not served here): only the members the app's copy
 * of the indicator drawer (ui.indicator.IndicatorDrawer) calls.
 */
package com.smarteist.autoimageslider.IndicatorView.animation.type;

/**
 * Only three of the library's animation types are defined here; the library's enum also has NONE,
 * COLOR, WORM, SLIDE and others.
 */
public enum IndicatorAnimationType {
    SCALE, FILL, SCALE_DOWN
}
