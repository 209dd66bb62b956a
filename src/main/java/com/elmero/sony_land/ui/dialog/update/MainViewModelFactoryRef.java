package com.elmero.sony_land.ui.dialog.update;

import org.kodein.di.TypeReference;

import main.MainViewModelFactory;

/**
 * Captures MainViewModelFactory as the generic supertype so Kodein can read it.
 */
public final class MainViewModelFactoryRef
extends TypeReference<MainViewModelFactory> {
}
