/*
 * Fixes VerificationCodeViewModelFactory as the type argument that VerificationCodeFragment reads
 * through getSuperType for its Kodein lookup.
 */
package com.elmero.sony_land.ui.fragment.verificationCode;

import org.kodein.di.TypeReference;

import verification.VerificationCodeViewModelFactory;

public final class VerificationCodeViewModelFactoryRef extends TypeReference<VerificationCodeViewModelFactory> {
}
