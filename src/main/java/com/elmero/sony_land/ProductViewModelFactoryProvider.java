/*
 * Binding function that asks the receiver's container for the ProductRepository bound under
 * ProductRepositoryType's superType, with a null tag argument, and wraps it in a new
 * ProductViewModelFactory on every call.
 */
package com.elmero.sony_land;

import bindings.BindingScope;

import functions.UnaryFunction;

import injection.Container;
import injection.ContainerAware;
import injection.TypeReference;
import injection.TypeTokens;

import lambdas.BaseLambda;

import app.product.ui.ProductViewModelFactory;

import reflection.PropertyRef;

import app.profile.ProductRepository;

import typerefs.ProductRepositoryType;
import kotlin.jvm.internal.Intrinsics;

/**
 * One shared INSTANCE is enough because the class keeps no state.
 */
public final class ProductViewModelFactoryProvider extends BaseLambda implements UnaryFunction {

    public static final ProductViewModelFactoryProvider INSTANCE = new ProductViewModelFactoryProvider();

    public ProductViewModelFactoryProvider() {
        super(1);
    }

    /**
     * arg must be a BindingScope, else ClassCastException. Each call builds a new
     * ProductViewModelFactory around the ProductRepository bound under ProductRepositoryType's
     * type.
     */
    @Override
    public Object invoke(Object arg) {
        ContainerAware receiver = (BindingScope) arg;
        // A null arg passes the cast above and is rejected here, before the container is touched.
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Container container = receiver.container();
        TypeReference reference = new ProductRepositoryType();
        PropertyRef[] properties = TypeTokens.delegatedProperties;
        Intrinsics.checkParameterIsNotNull(reference, "ref");
        // The cast to ProductRepository throws ClassCastException if the container returns another
        // type, so no factory is built in that case.
        return new ProductViewModelFactory((ProductRepository) container.instance(TypeTokens.typeToken(reference.superType), null));
    }
}
