package tokens;

import app.profile.ProductRepository;

import injection.TypeReference;

/**
 * Type token of ProductRepository.
 */
public final class ProductRepositoryToken extends TypeReference<ProductRepository> {
}
