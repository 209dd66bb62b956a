package app.register;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.u_2;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.elmero.sony_land.ui.fragment.register.RegisterFragment;

import java.util.Objects;

import sa.n_2;
import t9.ClickHandler;
import w.Intrinsics;

public final class RegisterClickListener implements ClickHandler {
    public final RegisterFragment fragment;

    public RegisterClickListener(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intrinsics.g(view, "view");
        // Clicks are routed by comparing the view with the Next and guide buttons; any other view
        // does nothing.
        if (Intrinsics.areEqual(view, RegisterFragment.requireBinding(this.fragment).fraRegisterNext)) {
            RegisterFragment fragment = this.fragment;
            Objects.requireNonNull(fragment);
            // Next hands a NextClickTask for this fragment to n_2.v.
            n_2.v(fragment, null, 0, new NextClickTask(fragment, null), 3, null);
        } else if (Intrinsics.areEqual(view, RegisterFragment.requireBinding(this.fragment).fraRegisterGuide)) {
            RegisterFragment fragment2 = this.fragment;
            Intrinsics.h(fragment2, "$this$findNavController");
            NavController navController = NavHostFragment.findNavController(fragment2);
            Intrinsics.c(navController, "NavHostFragment.findNavController(this)");
            // The guide is reached through this deep link, so the URI must stay matched by a
            // destination in the navigation graph.
            Uri uriParse = Uri.parse("sonyland://first_guide");
            Intrinsics.c(uriParse, "Uri.parse(this)");
            // Resolve the deep link against the navigation graph and navigate to the matching destination
            u_2 request = new u_2(uriParse, null, null);
            androidx.navigation.b_2.a_2 match = navController.d.e(request);
            // An unmatched link throws instead of being ignored.
            if (match == null) {
                throw new IllegalArgumentException("Navigation destination that matches request " + request
                        + " cannot be found in the navigation graph " + navController.d);
            }
            Bundle bundle = match.a.b(match.b);
            // When the link yields no arguments, an empty bundle still carries the intent.
            if (bundle == null) {
                bundle = new Bundle();
            }
            androidx.navigation.b_2 destination = match.a;
            Intent intent = new Intent();
            intent.setDataAndType(uriParse, (String) request.d);
            intent.setAction((String) request.c);
            // The intent holding the link is stored under the navigation library's deep-link key
            // so the destination can read the URI.
            bundle.putParcelable("android-support-nav:controller:deepLinkIntent", intent);
            navController.f(destination, bundle, null, null);
        }
    }

    /**
     * Binding an element needs no work beyond the argument checks.
     */
    @Override
    public void onElementBound(View view, Object element) {
        Intrinsics.g(view, "view");
        Intrinsics.g(element, "element");
    }
}
