/*
 * Fixes RegisterViewModelFactory as the type argument that RegisterFragment reads through
 * getSuperType for its Kodein lookup.
 */
package com.elmero.sony_land.ui.fragment.register;

import org.kodein.di.TypeReference;

import app.register.RegisterViewModelFactory;

public final class RegisterViewModelFactoryRef extends TypeReference<RegisterViewModelFactory> {
}
