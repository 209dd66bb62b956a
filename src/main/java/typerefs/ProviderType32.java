package typerefs;

import applications.ApplicationsViewModelFactory;

import org.kodein.di.TypeReference;

/**
 * Type token of ApplicationsViewModelFactory.
 */
public final class ProviderType32 extends TypeReference<ApplicationsViewModelFactory> {
}
