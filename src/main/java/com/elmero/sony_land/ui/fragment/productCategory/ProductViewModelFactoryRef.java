package com.elmero.sony_land.ui.fragment.productCategory;

import org.kodein.di.TypeReference;

import app.product.ui.ProductViewModelFactory;

/*
 * Captures the generic factory type so the view model factory can be looked up with Kodein.
 */
public final class ProductViewModelFactoryRef extends TypeReference<ProductViewModelFactory> {}
