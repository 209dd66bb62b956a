package ui.indicator;

import android.graphics.Canvas;
import android.graphics.Paint;

import ga.b_2;
import ga.c_2;
import ga.d_2;
import ga.e_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class IndicatorDrawer {

    @Nullable
    public ga.a_2 painterConfig;

    @Nullable
    public b_2 fillPainter;
    @Nullable
    public b_2 strokePainter;
    @Nullable
    public e_2 scalePainter;
    @Nullable
    public b_2 worm;
    @Nullable
    public c_2 slide;
    @Nullable
    public d_2 swap;
    @Nullable
    public b_2 thinWorm;
    @Nullable
    public b_2 scaleDownPainter;
    @Nullable
    public b_2 dropPainter;

    public int centerX;
    public int centerY;
    public int selectedPosition;


    /**
     * Draws a single dot at centerX/centerY, and only when fillPainter is set. In that case
     * painterConfig must be non-null, or reading its options throws.
     */
    public void drawIndicator(@NotNull Canvas canvas,  boolean reverse) {

        if (fillPainter != null) {
            ga.a_2 paintConfig = this.painterConfig;
            int position = this.selectedPosition;
            int centerX = this.centerX;
            int centerY = this.centerY;

            ea.a_2 options = (ea.a_2) paintConfig.c;
            float radius = options.c;
            int stroke = options.i;
            float scaleFactor = options.j;
            int color = options.l;
            int unselectedColor = options.k;
            int selectingPosition = options.r;
            ba.a_2 animation = options.a();

            // SCALE multiplies the radius in the normal pass and SCALE_DOWN in the reverse pass;
            // for example, radius 6 with factor 1.5 draws at 9.
            if (animation == ba.a_2.SCALE && !reverse || animation == ba.a_2.SCALE_DOWN && reverse) {
                radius *= scaleFactor;
            }

            // Any position other than the selecting one takes the unselected color.
            if (position != selectingPosition) {
                color = unselectedColor;
            }

            Paint paint;
            // Under FILL, unselected dots use paintConfig.d with the stroke width applied. Every
            // other case uses paintConfig.b.
            if (animation == ba.a_2.FILL && position != selectingPosition) {
                paint = paintConfig.d;
                paint.setStrokeWidth(stroke);
            } else {
                paint = (Paint) paintConfig.b;
            }

            // The color is set on every draw because paint objects are reused from call to call.
            paint.setColor(color);
            canvas.drawCircle(centerX, centerY, radius, paint);
        }

    }

    /**
     * One anti-aliased FILL paint is shared by the config and every painter. Each b_2 gets a
     * distinct int, from 0 to 5.
     */
    public IndicatorDrawer(@NotNull ea.a_2 indicatorOptions) {
        final Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        //set up paint config
        painterConfig = new ga.a_2(paint, indicatorOptions);

        //set up painters with config
        fillPainter = new b_2( paint, indicatorOptions, 0);
        strokePainter = new b_2( paint, indicatorOptions, 3);
        scalePainter = new e_2(paint, indicatorOptions);
        worm = new b_2( paint, indicatorOptions, 4);
        slide = new c_2( paint, indicatorOptions);
        swap = new d_2( paint, indicatorOptions);
        thinWorm = new b_2( paint, indicatorOptions, 1);
        scaleDownPainter = new b_2( paint, indicatorOptions, 5);
        dropPainter = new b_2(paint, indicatorOptions, 2);
    }
}
