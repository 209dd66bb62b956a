/*
 * Declares the detail screen's binding: the application, click handler and image url variables,
 * and the views a subclass binds them to. The constructor receives the views in a fixed order and
 * stores each bound view under two names, a short one and one that follows the layout's view ids,
 * so both spellings reach the same object. ApplicationDetailBindingImpl fills in the abstract
 * setters. inflate creates the binding for fragment_application_details through the library's
 * default component.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.elmero.sony_land.data.database.entity.Application;

import util.ClickHandler;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.sonyland.R;

public abstract class ApplicationDetailBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS = 0;

    /**
     * Holds the value last given to setApplication; executeBindings in the subclass reads it from
     * here.
     */
    public Application application;
    /**
     * Protected, so only subclasses write it; other code reads it through getListener.
     */
    protected ClickHandler listener;
    /**
     * Source of the zoomed image, kept separate from the application's header image.
     */
    public String imageUrl;
    @NonNull
    public final TextView description;
    @NonNull
    public final MaterialButton installButton;
    @NonNull
    public final ImageView headerImage;
    @NonNull
    public final LinearProgressIndicator progressBar;
    @NonNull
    public final TextView progressText;
    @NonNull
    public final RecyclerView screenshotList;
    @NonNull
    public final TextView sizeText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ImageView zoomImage;
    /** The views under their ids' names (fra_app_detail_...). */
    public final MaterialButton fraAppDetailDownload;
    public final ImageView fraAppDetailZoomImage;
    public final LinearProgressIndicator fraAppDetailProgress;
    public final TextView fraAppDetailProgressText;
    public final RecyclerView fraAppDetailRecyclerScreenShots;
    /**
     * A third name for the screenshot list, next to screenshotList and
     * fraAppDetailRecyclerScreenShots.
     */
    public final RecyclerView screenShotList;

    /**
     * Every argument arrives already cast by the caller. A wrong order shows up there as a
     * ClassCastException, or silently swaps views of the same type such as the TextViews.
     */
    public ApplicationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialCardView cardView2,
        View darkBackground,
        TextView description,
        MaterialButton installButton,
        ImageView headerImage,
        LinearProgressIndicator progressBar,
        TextView progressText,
        RecyclerView screenshotList,
        TextView sizeText,
        TextView nameText,
        ImageView zoomImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.installButton = installButton;
        this.headerImage = headerImage;
        this.progressBar = progressBar;
        this.progressText = progressText;
        this.screenshotList = screenshotList;
        this.sizeText = sizeText;
        this.nameText = nameText;
        this.zoomImage = zoomImage;
        // Each alias is the same object as its primary field, so a listener or text set through
        // either name reaches the one view.
        this.fraAppDetailDownload = installButton;
        this.fraAppDetailZoomImage = zoomImage;
        this.fraAppDetailProgress = progressBar;
        this.fraAppDetailProgressText = progressText;
        this.fraAppDetailRecyclerScreenShots = screenshotList;
        this.screenShotList = screenshotList;
    }

    public abstract void setApplication(@Nullable Application application);
    public abstract void setListener(@Nullable ClickHandler listener);
    public abstract void setImageUrl(@Nullable String imageUrl);

    public ClickHandler getListener() {
        return listener;
    }

    /** The zoomed screenshot's url (the imageUrl variable). */
    public void setZoomImage(@Nullable String zoomImage) {
        setImageUrl(zoomImage);
    }

    public static ApplicationDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
                boolean attachToRoot) {
        // Inflates fragment_application_details with the default binding component; attachToRoot
        // decides whether the view is added to root.
        return ViewDataBinding.<ApplicationDetailBinding>inflateInternal(inflater, R.layout.fragment_application_details,
                root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
