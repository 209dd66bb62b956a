/*
 * Turns an item click on a RalviDor into navigation from the guide screen to the RalviDor screen,
 * carrying the element in a Bundle under the key "category". View clicks only check their
 * argument.
 */
package app.guide;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.navigation.NavController;

import com.elmero.sony_land.data.database.entity.RalviDor;
import com.elmero.sony_land.ui.fragment.guide.GuideFragment;
import com.sonyland.R;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ui.click.ClickHandler;

import androidx.navigation.fragment.NavHostFragment;


public final class RalviDorClickListener implements ClickHandler {
    public final GuideFragment fragment;

    @Override
    public void onClick(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");

    }

    @Override
    public void onItemClick(@NotNull View view, @Nullable Object element) {
        Intrinsics.checkNotNullParameter(view, "view");
        // A non-RalviDor element throws ClassCastException. A null element passes the cast
        // and then fails the check.
        RalviDor ralviDor =(RalviDor) element;
        Intrinsics.checkNotNullParameter(ralviDor, "element");

        // findNavController throws IllegalStateException when the fragment is not hosted in a
        // NavHostFragment, so that failure comes before any bundle is built.
        NavController navController = NavHostFragment.findNavController(fragment);
        Intrinsics.checkNotNullParameter(ralviDor, "category");
        Intrinsics.checkNotNullParameter(ralviDor, "category");
        Bundle bundle = new Bundle();
        // The test is made on the RalviDor class, not the instance, so every click takes the same
        // branch. It uses Parcelable when implemented, Serializable otherwise, and throws
        // UnsupportedOperationException when neither applies.
        if (Parcelable.class.isAssignableFrom(RalviDor.class)) {
            bundle.putParcelable("category", (Parcelable) ralviDor);
        } else if (Serializable.class.isAssignableFrom(RalviDor.class)) {
            bundle.putSerializable("category", (Serializable) (Object) ralviDor);
        } else {
            throw new UnsupportedOperationException(RalviDor.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }

        // The bundle becomes the destination's arguments, and no navigation options are passed.
        navController.navigate(R.id.action_guideFragment_to_ralviDorFragment, bundle, null);

    }

    public RalviDorClickListener(@NotNull GuideFragment guideFragment) {
        fragment = guideFragment;
    }
}
