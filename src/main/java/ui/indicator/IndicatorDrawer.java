/*
 * Draws one page-indicator dot onto a Canvas. The constructor builds an anti-aliased fill Paint
 * and passes it, with the same Indicator options, to a base BasicDrawer and to one drawer per
 * animation style. drawIndicator reads radius, stroke, colours, scale factor and animation type
 * from the base drawer's options. It takes the dot's centre and position from the public centerX,
 * centerY and selectedPosition fields, which must be set before drawing.
 */
package ui.indicator;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.IndicatorView.draw.data.Indicator;
import com.smarteist.autoimageslider.IndicatorView.draw.drawer.type.BasicDrawer;
import com.smarteist.autoimageslider.IndicatorView.draw.drawer.type.ColorDrawer;
import com.smarteist.autoimageslider.IndicatorView.draw.drawer.type.DropDrawer;
import com.smarteist.autoimageslider.IndicatorView.draw.drawer.type.FillDrawer;
import com.smarteist.autoimageslider.IndicatorView.draw.drawer.type.ScaleDownDrawer;
import com.smarteist.autoimageslider.IndicatorView.draw.drawer.type.ScaleDrawer;
import com.smarteist.autoimageslider.IndicatorView.draw.drawer.type.SlideDrawer;
import com.smarteist.autoimageslider.IndicatorView.draw.drawer.type.SwapDrawer;
import com.smarteist.autoimageslider.IndicatorView.draw.drawer.type.ThinWormDrawer;
import com.smarteist.autoimageslider.IndicatorView.draw.drawer.type.WormDrawer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class IndicatorDrawer {

    @Nullable
    public BasicDrawer basicDrawer;

    @Nullable
    public ColorDrawer colorDrawer;
    @Nullable
    public FillDrawer fillDrawer;
    @Nullable
    public ScaleDrawer scaleDrawer;
    @Nullable
    public WormDrawer wormDrawer;
    @Nullable
    public SlideDrawer slideDrawer;
    @Nullable
    public SwapDrawer swapDrawer;
    @Nullable
    public ThinWormDrawer thinWormDrawer;
    @Nullable
    public ScaleDownDrawer scaleDownDrawer;
    @Nullable
    public DropDrawer dropDrawer;

    /**
     * Centre of the dot, passed straight to drawCircle.
     */
    public int centerX;
    public int centerY;
    /**
     * This dot's position; when it differs from the options' selecting position, the dot is drawn
     * as unselected.
     */
    public int selectedPosition;


    /**
     * Draws a single dot at centerX/centerY, and only when colorDrawer is set. In that case
     * basicDrawer must be non-null, or reading its options throws.
     */
    public void drawIndicator(@NotNull Canvas canvas,  boolean reverse) {

        if (colorDrawer != null) {
            BasicDrawer paintConfig = this.basicDrawer;
            int position = this.selectedPosition;
            int centerX = this.centerX;
            int centerY = this.centerY;

            Indicator options = paintConfig.indicator;
            float radius = options.getRadius();
            int stroke = options.getStroke();
            float scaleFactor = options.getScaleFactor();
            int color = options.getSelectedColor();
            int unselectedColor = options.getUnselectedColor();
            int selectingPosition = options.getSelectingPosition();
            IndicatorAnimationType animation = options.getAnimationType();

            // The radius is scaled only for SCALE when not reversed, or SCALE_DOWN when reversed.
            // For example, radius 6 with scale factor 0.7 draws at 4.2; every other case keeps the
            // plain radius.
            if (animation == IndicatorAnimationType.SCALE && !reverse || animation == IndicatorAnimationType.SCALE_DOWN && reverse) {
                radius *= scaleFactor;
            }

            // A dot at any position other than the selecting one takes the unselected colour.
            if (position != selectingPosition) {
                color = unselectedColor;
            }

            Paint paint;
            // Under FILL, unselected dots use paintConfig.strokePaint with the stroke width applied. Every
            // other case uses paintConfig.paint.
            if (animation == IndicatorAnimationType.FILL && position != selectingPosition) {
                paint = paintConfig.strokePaint;
                // setStrokeWidth changes the Paint object itself, so the width stays set on it
                // after this call.
                paint.setStrokeWidth(stroke);
            } else {
                paint = paintConfig.paint;
            }

            // The colour is written just before drawing, so each call draws with the colour chosen
            // above, whatever the Paint held before.
            paint.setColor(color);
            canvas.drawCircle(centerX, centerY, radius, paint);
        }

    }

    /**
     * One anti-aliased FILL paint is shared by the config and every painter.
     */
    public IndicatorDrawer(@NotNull Indicator indicatorOptions) {
        final Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        //set up paint config
        basicDrawer = new BasicDrawer(paint, indicatorOptions);

        //set up painters with config
        colorDrawer = new ColorDrawer( paint, indicatorOptions);
        fillDrawer = new FillDrawer( paint, indicatorOptions);
        scaleDrawer = new ScaleDrawer(paint, indicatorOptions);
        wormDrawer = new WormDrawer( paint, indicatorOptions);
        slideDrawer = new SlideDrawer( paint, indicatorOptions);
        swapDrawer = new SwapDrawer( paint, indicatorOptions);
        thinWormDrawer = new ThinWormDrawer( paint, indicatorOptions);
        scaleDownDrawer = new ScaleDownDrawer( paint, indicatorOptions);
        // Every drawer receives the same Paint and Indicator references as basicDrawer.
        dropDrawer = new DropDrawer(paint, indicatorOptions);
    }
}
