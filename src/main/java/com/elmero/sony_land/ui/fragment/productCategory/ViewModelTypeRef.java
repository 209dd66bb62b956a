package com.elmero.sony_land.ui.fragment.productCategory;

import moduletree.c0_2;

import app.product.ui.ProductViewModelFactory;

/*
 * Captures the generic factory type so the view model factory can be looked up with Kodein.
 */
public final class ViewModelTypeRef extends c0_2<ProductViewModelFactory> {}
