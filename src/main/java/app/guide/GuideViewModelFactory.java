package app.guide;

import app.profile.GuideRepository;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import w0.t_2;
import w0.w_2;

public final class GuideViewModelFactory extends w_2 {
    public final GuideRepository guideRepository;

    public GuideViewModelFactory(@NotNull GuideRepository guideRepository) {
        Intrinsics.checkNotNullParameter(guideRepository, "guideRepository");
        this.guideRepository = guideRepository;
    }

    @NotNull
    @Override
    public <T extends t_2> T a(@NotNull Class<T> clazz) {
        Intrinsics.checkNotNullParameter(clazz, "modelClass");
        //noinspection unchecked
        return (T) new GuideViewModel(guideRepository);
    }
}
