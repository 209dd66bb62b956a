package com.elmero.sony_land.ui.fragment.productCategory;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.home.adapter.HomeItemAdapter;

/**
 * Shared supplier whose invoke() returns a new, empty HomeItemAdapter on every call.
 */
public final class ProductAdapterFactory extends Lambda<Object> implements Function0<Object>
{
    public static final ProductAdapterFactory INSTANCE = new ProductAdapterFactory();

    @Override
    public Object invoke() {
        return new HomeItemAdapter<>();
    }

    public ProductAdapterFactory() {
        super(0);
    }
}
