package typerefs;

import app.register.RegisterViewModelFactory;

import org.kodein.di.TypeReference;

/**
 * Type token of RegisterViewModelFactory.
 */
public final class RegisterViewModelFactoryType extends TypeReference<RegisterViewModelFactory> {
}
