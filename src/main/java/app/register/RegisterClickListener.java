package app.register;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavDeepLinkRequest;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.elmero.sony_land.ui.fragment.register.RegisterFragment;

import java.util.Objects;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import register.ClickHandler;
import kotlin.jvm.internal.Intrinsics;

public final class RegisterClickListener implements ClickHandler {
    public final RegisterFragment fragment;

    public RegisterClickListener(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Clicks are routed by comparing the view with the Next and guide buttons; any other view
        // does nothing.
        if (Intrinsics.areEqual(view, RegisterFragment.requireBinding(this.fragment).fraRegisterNext)) {
            RegisterFragment fragment = this.fragment;
            Objects.requireNonNull(fragment);
            // Next hands a NextClickTask for this fragment to BuildersKt.launch.
            BuildersKt.launch(fragment, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NextClickTask(fragment, null));
        } else if (Intrinsics.areEqual(view, RegisterFragment.requireBinding(this.fragment).fraRegisterGuide)) {
            RegisterFragment fragment = this.fragment;
            Intrinsics.checkNotNullParameter(fragment, "$this$findNavController");
            NavController navController = NavHostFragment.findNavController(fragment);
            Intrinsics.checkNotNullExpressionValue(navController, "NavHostFragment.findNavController(this)");
            // The guide is reached through this deep link, so the URI must stay matched by a
            // destination in the navigation graph.
            Uri deepLink = Uri.parse("sonyland://first_guide");
            Intrinsics.checkNotNullExpressionValue(deepLink, "Uri.parse(this)");
            // Resolve the deep link against the navigation graph and navigate to the matching destination
            NavDeepLinkRequest request = NavDeepLinkRequest.Builder.fromUri(deepLink).build();
            // An unmatched link throws instead of being ignored.
            // When the link yields no arguments, an empty bundle still carries the intent.
            // The intent holding the link is stored under the navigation library's deep-link key
            // so the destination can read the URI.
            navController.navigate(request);
        }
    }

    /**
     * Binding an element needs no work beyond the argument checks.
     */
    @Override
    public void onElementBound(View view, Object element) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(element, "element");
    }
}
