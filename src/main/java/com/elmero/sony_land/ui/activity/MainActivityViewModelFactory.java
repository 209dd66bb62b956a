/*
 * A ViewModelProvider factory that holds the three dependencies injected into it and hands them to
 * a new MainViewModel on each create call. MainActivity passes it to ViewModelProvider, which
 * calls create once per activity scope and caches the model afterwards.
 */
package com.elmero.sony_land.ui.activity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.main.viewmodel.MainViewModel;
import app.profile.MainDataRepository;
import app.profile.ProfileRepository;

import kotlin.jvm.internal.Intrinsics;

import app.data.preferences.ApplicationPreferences;

/**
 * Builds the activity-wide MainViewModel (splash routing, main page, update dialog).
 */
public class MainActivityViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final ApplicationPreferences applicationPreferences;
    public final ProfileRepository profileRepository;
    public final MainDataRepository mainDataRepository;

    /**
     * Each argument is checked for null at once, so a missing dependency fails here rather than
     * later inside the view model.
     */
    public MainActivityViewModelFactory(ApplicationPreferences applicationPreferences, ProfileRepository profileRepository, MainDataRepository mainDataRepository) {
        Intrinsics.checkNotNullParameter(applicationPreferences, "applicationPreferences");
        Intrinsics.checkNotNullParameter(profileRepository, "profileRepository");
        Intrinsics.checkNotNullParameter(mainDataRepository, "mainDataRepository");
        this.applicationPreferences = applicationPreferences;
        this.profileRepository = profileRepository;
        this.mainDataRepository = mainDataRepository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // modelClass is only null-checked: whatever class is asked for, a MainViewModel is
        // returned through an unchecked cast.
        return (T) new MainViewModel(applicationPreferences, profileRepository, mainDataRepository);
    }
}
