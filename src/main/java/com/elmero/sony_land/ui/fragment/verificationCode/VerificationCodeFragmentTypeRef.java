package com.elmero.sony_land.ui.fragment.verificationCode;

import moduletree.c0_2;

import verification.VerificationCodeViewModelFactory;

/**
 * Fixes VerificationCodeViewModelFactory as the type argument, which stays readable at run time
 * through this class's generic superclass.
 */
public final class VerificationCodeFragmentTypeRef extends c0_2<VerificationCodeViewModelFactory> {
}
