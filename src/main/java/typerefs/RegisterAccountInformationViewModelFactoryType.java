package typerefs;

import registration.RegisterAccountInformationViewModelFactory;

import org.kodein.di.TypeReference;

/**
 * Type token of RegisterAccountInformationViewModelFactory.
 */
public final class RegisterAccountInformationViewModelFactoryType extends TypeReference<RegisterAccountInformationViewModelFactory> {
}
