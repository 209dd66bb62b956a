/*
 * Creates a ProductViewModel around the one repository given to the constructor, whatever model
 * class is asked for.
 */
package app.product.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.profile.ProductRepository;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the ProductViewModel of the products and product category screens.
 */
public final class ProductViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final ProductRepository productRepository;

    public ProductViewModelFactory(ProductRepository productRepository) {
        // A null repository is rejected here by Kotlin's parameter check, not later in create.
        Intrinsics.checkNotNullParameter(productRepository, "productRepository");
        this.productRepository = productRepository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // Each call builds a new ProductViewModel that shares the same repository instance.
        return (T) new ProductViewModel(productRepository);
    }
}
