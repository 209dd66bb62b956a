/*
 * Opens a tapped screenshot in the details screen's zoom view by showing that view, focusing it
 * and binding the screenshot's image; ZoomBackPressedCallback hides the view again. Plain clicks
 * do nothing.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.ImageView;

import com.elmero.sony_land.ui.fragment.applicationDetails.ApplicationDetailsFragment;

import app.adapter.ClickHandler;
import app.model.ScreenShot;

public
final class ZoomClickListener implements ClickHandler {
    public ZoomClickListener(ApplicationDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, Object element) {
        // The element must be a ScreenShot, or the cast throws ClassCastException.
        ScreenShot screenShot = (ScreenShot) element;

        ImageView zoomImage = ApplicationDetailsFragment.getBinding(fragment).fraAppDetailZoomImage;

        zoomImage.setVisibility(View.VISIBLE);

        ApplicationDetailsFragment.getBinding(fragment).fraAppDetailZoomImage.requestFocus();

        ApplicationDetailsFragment.getBinding(fragment).setZoomImage(screenShot.image);
    }

    @Override
    public void onClick(View view) {
    }

    public final ApplicationDetailsFragment fragment;
}
