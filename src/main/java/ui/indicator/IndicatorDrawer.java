package ui.indicator;

import android.graphics.Canvas;
import android.graphics.Paint;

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
     * painterConfig must be non-null, or calling its draw throws.
     */
    public void drawIndicator(@NotNull Canvas canvas,  boolean reverse) {

        if (fillPainter != null) {
            BasicDrawer paintConfig = this.painterConfig;
            int position = this.selectedPosition;
            int centerX = this.centerX;
            int centerY = this.centerY;

            // The drawer's paints and options are private to the library, so its own draw is called.
            paintConfig.draw(canvas, position, reverse, centerX, centerY);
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
