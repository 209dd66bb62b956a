package com.elmero.sony_land.ui.dialog.update;

import org.kodein.di.TypeReference;

import com.elmero.sony_land.ui.activity.MainActivityViewModelFactory;

/**
 * Captures MainActivityViewModelFactory as the generic supertype so Kodein can read it.
 */
public final class MainActivityViewModelFactoryRef
extends TypeReference<MainActivityViewModelFactory> {
}
