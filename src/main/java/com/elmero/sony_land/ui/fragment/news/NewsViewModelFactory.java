/*
 * A factory that holds one MainDataRepository and gives it to every NewsViewModel it creates.
 */
package com.elmero.sony_land.ui.fragment.news;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.profile.MainDataRepository;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the NewsViewModel of the news screen.
 */
public final class NewsViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final MainDataRepository mainDataRepository;

    /**
     * The repository is null-checked at once, so a missing one fails here.
     */
    public NewsViewModelFactory(MainDataRepository mainDataRepository) {
        Intrinsics.checkNotNullParameter(mainDataRepository, "mainDataRepository");
        this.mainDataRepository = mainDataRepository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // modelClass is ignored beyond its null check: a NewsViewModel is returned through an
        // unchecked cast whatever class is asked for.
        return (T) new NewsViewModel(mainDataRepository);
    }
}
