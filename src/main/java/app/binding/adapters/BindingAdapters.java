/*
 * Static helpers that put strings into TextViews and URLs into ImageViews; bindText and
 * setDescriptionText just forward to setText.
 */
package app.binding.adapters;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/**
 * The app's binding adapters: texts and images of the bound models. common.BindingAdapters and
 * util.BindingAdapters are this class under the names other bindings use.
 */
public class BindingAdapters {

    /** Loads the image at url into the view; a null url clears it. */
    public static void loadImage(ImageView view, String url) {
        // Glide.with(view) ties the request to the view's lifecycle, and into(view) cancels any
        // earlier load for the same view.
        Glide.with(view).load(url).into(view);
    }

    public static void setText(TextView view, String text) {
        view.setText(text);
    }

    public static void bindText(TextView view, String text) {
        setText(view, text);
    }

    public static void setDescriptionText(TextView view, String text) {
        setText(view, text);
    }
}
