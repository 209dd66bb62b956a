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
    public BasicDrawer painterConfig;

    @Nullable
    public ColorDrawer fillPainter;
    @Nullable
    public FillDrawer strokePainter;
    @Nullable
    public ScaleDrawer scalePainter;
    @Nullable
    public WormDrawer worm;
    @Nullable
    public SlideDrawer slide;
    @Nullable
    public SwapDrawer swap;
    @Nullable
    public ThinWormDrawer thinWorm;
    @Nullable
    public ScaleDownDrawer scaleDownPainter;
    @Nullable
    public DropDrawer dropPainter;

    public int centerX;
    public int centerY;
    public int selectedPosition;


    /**
     * Draws a single dot at centerX/centerY, and only when fillPainter is set. In that case
     * painterConfig must be non-null, or reading its options throws.
     */
    public void drawIndicator(@NotNull Canvas canvas,  boolean reverse) {

        if (fillPainter != null) {
            BasicDrawer paintConfig = this.painterConfig;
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

            // SCALE multiplies the radius in the normal pass and SCALE_DOWN in the reverse pass;
            // for example, radius 6 with factor 1.5 draws at 9.
            if (animation == IndicatorAnimationType.SCALE && !reverse || animation == IndicatorAnimationType.SCALE_DOWN && reverse) {
                radius *= scaleFactor;
            }

            // Any position other than the selecting one takes the unselected color.
            if (position != selectingPosition) {
                color = unselectedColor;
            }

            Paint paint;
            // Under FILL, unselected dots use paintConfig.strokePaint with the stroke width applied. Every
            // other case uses paintConfig.paint.
            if (animation == IndicatorAnimationType.FILL && position != selectingPosition) {
                paint = paintConfig.strokePaint;
                paint.setStrokeWidth(stroke);
            } else {
                paint = paintConfig.paint;
            }

            // The color is set on every draw because paint objects are reused from call to call.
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
        painterConfig = new BasicDrawer(paint, indicatorOptions);

        //set up painters with config
        fillPainter = new ColorDrawer( paint, indicatorOptions);
        strokePainter = new FillDrawer( paint, indicatorOptions);
        scalePainter = new ScaleDrawer(paint, indicatorOptions);
        worm = new WormDrawer( paint, indicatorOptions);
        slide = new SlideDrawer( paint, indicatorOptions);
        swap = new SwapDrawer( paint, indicatorOptions);
        thinWorm = new ThinWormDrawer( paint, indicatorOptions);
        scaleDownPainter = new ScaleDownDrawer( paint, indicatorOptions);
        dropPainter = new DropDrawer(paint, indicatorOptions);
    }
}
