/*
 * Stand-in for com.willy.ratingbar (not served here): a row of five stars, filled up to the rating
 * (rounded to a whole star); only the members the app calls.
 */
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ScaleRatingBar extends LinearLayout {
    private float rating;

    public ScaleRatingBar(Context context) {
        this(context, null);
    }

    /**
     * The rating attributes in attrs, such as star count and initial rating, are ignored here, and
     * touch does not change the rating; the library reads those attributes and lets the user set
     * the rating by touch.
     */
    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < 5; i++) {
            addView(new TextView(context));
        }
        setRating(0f);
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = Math.max(0f, Math.min(5f, rating));
        for (int i = 0; i < 5; i++) {
            ((TextView) getChildAt(i)).setText(i < Math.round(this.rating) ? "\u2605" : "\u2606");
        }
    }
}
