/*
 * Stand-in for com.smarteist:autoimageslider (not served here): only the members the app's copy
 * of the indicator drawer (ui.indicator.IndicatorDrawer) calls.
 */
package com.smarteist.autoimageslider.IndicatorView.draw.drawer.type;

import android.graphics.Paint;

import com.smarteist.autoimageslider.IndicatorView.draw.data.Indicator;

/**
 * Unlike the library's DropDrawer, this stub has no draw method.
 */
public class DropDrawer extends BaseDrawer {
    public DropDrawer(Paint paint, Indicator indicator) {
        super(paint, indicator);
    }
}
