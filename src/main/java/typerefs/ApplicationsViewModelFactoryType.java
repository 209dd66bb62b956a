package typerefs;

import applications.ApplicationsViewModelFactory;

import org.kodein.di.TypeReference;

/**
 * Type token of ApplicationsViewModelFactory.
 */
public final class ApplicationsViewModelFactoryType extends TypeReference<ApplicationsViewModelFactory> {
}
