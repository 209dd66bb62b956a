/*
 * Abstract binding for the guide row layout: it keeps the image and title views, holds the Guide
 * and ClickHandler that subclasses store through setGuide and setListener, returns them through
 * the getters, and inflates R.layout.row_guide_item with the data binding library's default
 * component.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import common.ClickHandler;

import com.google.android.material.card.MaterialCardView;
import com.elmero.sony_land.data.database.entity.Guide;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.sonyland.R;

public abstract class GuideItemBaseBinding extends ViewDataBinding {

    public final ImageView image;

    public final TextView title;

    /**
     * Null until a subclass stores a guide; getGuide returns whatever was last stored here.
     */
    protected Guide mGuide;

    protected ClickHandler mListener;

    public GuideItemBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                MaterialCardView cardView,
                                ImageView image,
                                TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.title = title;
    }

    public static final int sBindingIndex = 0;

    public abstract void setGuide(Guide guide);

    public abstract void setListener(ClickHandler listener);

    public Guide getGuide() {
        return mGuide;
    }

    public ClickHandler getListener() {
        return mListener;
    }

    /**
     * As with LayoutInflater, attachToRoot true adds the inflated layout to root; with false, root
     * only supplies layout parameters.
     */
    public static GuideItemBaseBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<GuideItemBaseBinding>inflateInternal(inflater, R.layout.row_guide_item,
                root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
