/*
 * Holds the views of the fragment_guide_details layout and two binding variables, a heading String
 * and a Guide. inflate has ViewDataBinding.inflateInternal build the concrete subclass, which
 * passes the mapped views to this constructor and implements setTitle and setGuide. getTitle and
 * getGuide return the values held in heading and guide.
 */
package app.ui.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elmero.sony_land.data.database.entity.Guide;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.sonyland.R;

public abstract class GuideDetailBinding extends ViewDataBinding {

    public static final int NONE = 0;
    public final com.google.android.material.card.MaterialCardView card;
    public final androidx.recyclerview.widget.RecyclerView chapters;
    public final android.widget.ImageView coverImage;
    public final android.widget.TextView titleText;
    public final android.widget.ImageView imageView2;
    public final android.widget.TextView descriptionText;
    /** The video card's image, under the name the binding uses and under its id's name. */
    public final android.widget.ImageView thumbnail;
    public final android.widget.ImageView fraGuideDetailsPlayVideo;
    /** fra_guide_details_imageRecycler. */
    public final androidx.recyclerview.widget.RecyclerView fraGuideDetailsImageRecycler;
    /**
     * getTitle returns this field, so whatever a subclass's setTitle stores must go here for the
     * getter to see it.
     */
    protected String heading;
    protected Guide guide;

    /**
     * Of the twelve views passed in, six are kept in fields. toolbar, fileHeaderBar, mainLayout,
     * picHeaderBar, separator and separator2 are not stored here.
     */
    protected GuideDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView coverImage
            , android.widget.TextView titleText
            , android.view.View toolbar
            , androidx.recyclerview.widget.RecyclerView chapters
            , android.widget.LinearLayout fileHeaderBar
            , android.widget.ImageView imageView2
            , android.widget.ScrollView mainLayout
            , android.widget.TextView descriptionText
            , android.view.View picHeaderBar
            , com.google.android.material.card.MaterialCardView card
            , android.widget.ImageView separator
            , android.widget.ImageView separator2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.chapters = chapters;
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.imageView2 = imageView2;
        this.descriptionText = descriptionText;
        // thumbnail, fraGuideDetailsPlayVideo and imageView2 are three names for one ImageView,
        // and fraGuideDetailsImageRecycler is the same RecyclerView as chapters. A change made
        // through one name shows through the others.
        this.thumbnail = imageView2;
        this.fraGuideDetailsImageRecycler = chapters;
        this.fraGuideDetailsPlayVideo = imageView2;
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setGuide(@Nullable Guide guide);

    public Guide getGuide() {
        return guide;
    }

    public String getTitle() {
        return heading;
    }

    public static GuideDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
                boolean attachToRoot) {
        return ViewDataBinding.<GuideDetailBinding>inflateInternal(inflater, R.layout.fragment_guide_details,
                root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
