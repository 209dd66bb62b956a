package typerefs;

import app.product.ui.ProductViewModelFactory;

import org.kodein.di.TypeReference;

/**
 * Type token of ProductViewModelFactory.
 */
public final class ProductViewModelFactoryType extends TypeReference<ProductViewModelFactory> {
}
