/*
 * Intercepts back presses on the application details screen: while the zoomed screenshot view is
 * visible it hides that view and moves focus back to the first screenshot, otherwise it disables
 * itself and passes the press on to the activity.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.ImageView;

import com.elmero.sony_land.ui.fragment.applicationDetails.ApplicationDetailsFragment;

import androidx.activity.OnBackPressedCallback;

public final class ZoomBackPressedCallback extends OnBackPressedCallback {
    public ZoomBackPressedCallback(ApplicationDetailsFragment fragment, boolean enabled) {
        super(enabled);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        ImageView zoomImage = ApplicationDetailsFragment.getBinding(fragment).fraAppDetailZoomImage;

        if (zoomImage.getVisibility() == View.VISIBLE) {
            zoomImage.setVisibility(View.GONE);

            // Throws if the screenshot list has no child at position 0.
            ApplicationDetailsFragment.getBinding(fragment).screenShotList.getChildAt(0).requestFocus();
        } else {
            // disable this callback so the back press reaches the activity
            if (isEnabled()) {
                // Nothing in this class enables it again, so later back presses skip this
                // callback.
                setEnabled(false);
                fragment.requireActivity().onBackPressed();

            }
        }
    }

    public final ApplicationDetailsFragment fragment;
}
