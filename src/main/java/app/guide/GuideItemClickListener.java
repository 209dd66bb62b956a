/*
 * Handles clicks in the guide list. A plain view click only checks its argument. An item click
 * casts the element to Guide, stores it as the selected guide on the view model that
 * GuideFragment.requireViewModel returns for the held fragment, and then navigates to the guide
 * details destination.
 */
package app.guide;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.elmero.sony_land.data.database.entity.Guide;
import com.elmero.sony_land.ui.fragment.guide.GuideFragment;
import com.sonyland.R;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ui.click.ClickHandler;

import androidx.navigation.fragment.NavHostFragment;

public final class GuideItemClickListener implements ClickHandler {
    public final Fragment fragment;

    @Override
    public void onClick(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public void onItemClick(@NotNull View view, @Nullable Object element) {
        Intrinsics.checkNotNullParameter(view, "view");
        // A non-Guide element throws ClassCastException, while a null element passes the cast and
        // fails the check below.
        Guide guide =(Guide) element;


        Intrinsics.checkNotNullParameter(guide, "element");
        GuideViewModel viewModel = GuideFragment.requireViewModel(fragment);
        Intrinsics.checkNotNullParameter(guide, "guide");
        viewModel.setSelectedGuide(guide);

        NavHostFragment.findNavController(fragment).navigate(R.id.action_guideFragment_to_guideDetailsFragment, null, null);
    }

    public GuideItemClickListener(@NotNull Fragment guideFragment) {
        fragment = guideFragment;
    }
}
