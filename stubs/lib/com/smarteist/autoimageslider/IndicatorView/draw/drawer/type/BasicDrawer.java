/*
 * Stand-in for com.smarteist:autoimageslider (not served here): only the members the app's copy
 * of the indicator drawer (ui.indicator.IndicatorDrawer) calls.
 */
package com.smarteist.autoimageslider.IndicatorView.draw.drawer.type;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.IndicatorView.draw.data.Indicator;

/**
 * Draws one dot: the selected colour at the selected position, the unselected colour elsewhere
 * (as a stroke under FILL); SCALE enlarges unselected dots and SCALE_DOWN the selected one.
 */
public class BasicDrawer extends BaseDrawer {
    private final Paint strokePaint;

    public BasicDrawer(Paint paint, Indicator indicator) {
        super(paint, indicator);
        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeWidth(indicator.getStroke());
    }

    public void draw(Canvas canvas, int position, boolean isSelectedItem, int coordinateX, int coordinateY) {
        float radius = indicator.getRadius();
        IndicatorAnimationType animationType = indicator.getAnimationType();
        if (animationType == IndicatorAnimationType.SCALE && !isSelectedItem
                || animationType == IndicatorAnimationType.SCALE_DOWN && isSelectedItem) {
            radius *= indicator.getScaleFactor();
        }
        boolean selected = position == indicator.getSelectedPosition();
        Paint dotPaint = paint;
        if (animationType == IndicatorAnimationType.FILL && !selected) {
            dotPaint = strokePaint;
            dotPaint.setStrokeWidth(indicator.getStroke());
        }
        dotPaint.setColor(selected ? indicator.getSelectedColor() : indicator.getUnselectedColor());
        canvas.drawCircle(coordinateX, coordinateY, radius, dotPaint);
    }
}
