/*
 * Fixes RegisterAccountInformationViewModelFactory as the type argument that
 * RegisterAccountInformationFragment reads through getSuperType for its Kodein factory lookup.
 */
package com.elmero.sony_land.ui.fragment.registerAccountInformation;

import org.kodein.di.TypeReference;

import registration.RegisterAccountInformationViewModelFactory;

public final class RegisterAccountInformationViewModelFactoryRef extends TypeReference<RegisterAccountInformationViewModelFactory> {
}
