package typerefs;

import app.profile.ProductRepository;

import org.kodein.di.TypeReference;

/**
 * Type token of ProductRepository.
 */
public final class SingletonType27 extends TypeReference<ProductRepository> {
}
