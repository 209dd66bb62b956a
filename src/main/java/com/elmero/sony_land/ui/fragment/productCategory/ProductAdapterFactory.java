package com.elmero.sony_land.ui.fragment.productCategory;

import functions.a_2;

import db.j_2;

import app.home.adapter.HomeItemAdapter;

/**
 * Shared supplier whose e() returns a new, empty HomeItemAdapter on every call.
 */
public final class ProductAdapterFactory extends j_2 implements a_2
{
    public static final ProductAdapterFactory INSTANCE = new ProductAdapterFactory();

    @Override
    public Object e() {
        return new HomeItemAdapter<>();
    }

    public ProductAdapterFactory() {
        super(0);
    }
}
