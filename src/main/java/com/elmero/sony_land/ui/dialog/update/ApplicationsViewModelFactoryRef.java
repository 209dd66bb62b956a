/*
 * Captures ApplicationsViewModelFactory as a generic supertype so Kodein can read its full type.
 */
package com.elmero.sony_land.ui.dialog.update;

import applications.ApplicationsViewModelFactory;

import org.kodein.di.TypeReference;

public final class ApplicationsViewModelFactoryRef
extends TypeReference<ApplicationsViewModelFactory> {
}
