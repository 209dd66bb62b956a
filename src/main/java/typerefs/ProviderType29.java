package typerefs;

import app.register.RegisterViewModelFactory;

import org.kodein.di.TypeReference;

/**
 * Type token of RegisterViewModelFactory.
 */
public final class ProviderType29 extends TypeReference<RegisterViewModelFactory> {
}
