/*
 * Stand-in for com.smarteist:autoimageslider (not served here): only the members the app's copy
 * of the indicator drawer (ui.indicator.IndicatorDrawer) calls.
 */
package com.smarteist.autoimageslider.IndicatorView.draw.drawer.type;

import android.graphics.Paint;

import com.smarteist.autoimageslider.IndicatorView.draw.data.Indicator;

/**
 * The drawer's paints and options, which the app's copy of the indicator drawer reads: the shared
 * fill paint and an anti-aliased stroke paint.
 */
public class BasicDrawer extends BaseDrawer {
    /**
     * The stroke width comes from Indicator.getStroke, which is always 0 in these stubs, so this
     * paint draws hairlines.
     */
    public final Paint strokePaint;

    /**
     * Unlike the library's BasicDrawer, this stub has no draw method.
     */
    public BasicDrawer(Paint paint, Indicator indicator) {
        super(paint, indicator);
        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeWidth(indicator.getStroke());
    }
}
