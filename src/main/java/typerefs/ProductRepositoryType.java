package typerefs;

import app.profile.ProductRepository;

import injection.TypeReference;

/**
 * Type token of ProductRepository.
 */
public final class ProductRepositoryType extends TypeReference<ProductRepository> {
}
