/*
 * Holds the application preferences, checked non-null at construction, and exposes them as a final
 * public field; it has no behaviour of its own.
 */
package splash;

import kotlin.jvm.internal.Intrinsics;

import app.data.preferences.ApplicationPreferences;

/**
 * Bound by the container (SplashUseCaseProvider) over the application preferences. Nothing in the tree
 * asks for it yet.
 */
public final class SplashUseCase {
    public final ApplicationPreferences preferences;

    public SplashUseCase(ApplicationPreferences preferences) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.preferences = preferences;
    }
}
