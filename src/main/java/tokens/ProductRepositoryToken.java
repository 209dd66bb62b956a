package tokens;

import app.profile.ProductRepository;

import org.kodein.di.TypeReference;

/**
 * Type token of ProductRepository.
 */
public final class ProductRepositoryToken extends TypeReference<ProductRepository> {
}
