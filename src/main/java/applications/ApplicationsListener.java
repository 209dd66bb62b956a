/*
 * Click handler that sends the fragment's nav controller to the applicationSearch destination and
 * ignores which view was clicked.
 */
package applications;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.elmero.sony_land.ui.fragment.applications.ApplicationsFragment;
import com.sonyland.R;

/**
 * The applications screen's title: opens the search.
 */
public final class ApplicationsListener implements app.binding.adapters.ClickHandler {
    public final ApplicationsFragment fragment;

    public ApplicationsListener(ApplicationsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // findNavController throws IllegalStateException when the fragment has no NavController it
        // can reach.
        NavHostFragment.findNavController(fragment).navigate(R.id.applicationSearch);
    }
}
