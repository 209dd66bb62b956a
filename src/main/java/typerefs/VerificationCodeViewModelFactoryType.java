package typerefs;

import verification.VerificationCodeViewModelFactory;

import org.kodein.di.TypeReference;

/**
 * Type token of VerificationCodeViewModelFactory.
 */
public final class VerificationCodeViewModelFactoryType extends TypeReference<VerificationCodeViewModelFactory> {
}
