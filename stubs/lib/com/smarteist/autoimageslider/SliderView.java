/*
 * Stand-in for com.smarteist:autoimageslider (not served here): a frame holding a ViewPager that
 * shows the adapter's pages; only the members the app calls.
 */
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.smarteist.autoimageslider.IndicatorView.draw.data.RtlMode;

/**
 * Pages here change only by swiping, because this stub has no auto-cycling; the library's
 * SliderView can turn pages by itself on a timer.
 */
public class SliderView extends FrameLayout {
    private final ViewPager pager;
    private RtlMode indicatorRtlMode = RtlMode.Off;

    public SliderView(Context context) {
        this(context, null);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setId(generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        pager.setAdapter(adapter);
    }

    /** The library wraps the adapter for endless paging when infinite; here the pages are as given. */
    public void setSliderAdapter(SliderViewAdapter<?> adapter, boolean infiniteAdapter) {
        setSliderAdapter(adapter);
    }

    /** The page indicator's direction; this stand-in draws no indicator. */
    public void setIndicatorRtlMode(RtlMode rtlMode) {
        indicatorRtlMode = rtlMode;
    }
}
