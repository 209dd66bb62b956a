/*
 * Stand-in for com.smarteist:autoimageslider (not served here): only the members the app's copy
 * of the indicator drawer (ui.indicator.IndicatorDrawer) calls.
 */
package com.smarteist.autoimageslider.IndicatorView.draw.data;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;

/**
 * There are no setters here, so every getter gives 0, 0f or null, unlike the library's Indicator,
 * which has a setter for each value.
 */
public class Indicator {
    private int radius;
    private int stroke;
    private float scaleFactor;
    private int unselectedColor;
    private int selectedColor;
    private int selectingPosition;
    private IndicatorAnimationType animationType;

    public int getRadius() {
        return radius;
    }

    public int getStroke() {
        return stroke;
    }

    public float getScaleFactor() {
        return scaleFactor;
    }

    public int getUnselectedColor() {
        return unselectedColor;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public int getSelectingPosition() {
        return selectingPosition;
    }

    public IndicatorAnimationType getAnimationType() {
        return animationType;
    }
}
