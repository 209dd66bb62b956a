/*
 * Stand-in for com.smarteist:autoimageslider (not served here): only the members the app's copy
 * of the indicator drawer (ui.indicator.IndicatorDrawer) calls.
 */
package com.smarteist.autoimageslider.IndicatorView.draw.drawer.type;

import android.graphics.Paint;

import com.smarteist.autoimageslider.IndicatorView.draw.data.Indicator;

public class BaseDrawer {
    public Paint paint;
    public Indicator indicator;

    BaseDrawer(Paint paint, Indicator indicator) {
        this.paint = paint;
        this.indicator = indicator;
    }
}
