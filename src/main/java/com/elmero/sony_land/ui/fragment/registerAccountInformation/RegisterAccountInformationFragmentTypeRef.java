package com.elmero.sony_land.ui.fragment.registerAccountInformation;

import moduletree.c0_2;

import registration.RegisterAccountInformationViewModelFactory;

/**
 * Fixes RegisterAccountInformationViewModelFactory as the type argument, which stays readable at
 * run time through this class's generic superclass.
 */
public final class RegisterAccountInformationFragmentTypeRef extends c0_2<RegisterAccountInformationViewModelFactory> {
}
