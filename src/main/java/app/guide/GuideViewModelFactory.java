/*
 * Creates GuideViewModel instances that all share the one GuideRepository given to the
 * constructor.
 */
package app.guide;

import app.profile.GuideRepository;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class GuideViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final GuideRepository guideRepository;

    public GuideViewModelFactory(@NotNull GuideRepository guideRepository) {
        Intrinsics.checkNotNullParameter(guideRepository, "guideRepository");
        this.guideRepository = guideRepository;
    }

    @NotNull
    @Override
    public <T extends ViewModel> T create(@NotNull Class<T> clazz) {
        // The requested class is never consulted. Every call returns a new GuideViewModel cast to
        // T, so asking for any other ViewModel type fails with ClassCastException where the result
        // is used.
        Intrinsics.checkNotNullParameter(clazz, "modelClass");
        //noinspection unchecked
        return (T) new GuideViewModel(guideRepository);
    }
}
