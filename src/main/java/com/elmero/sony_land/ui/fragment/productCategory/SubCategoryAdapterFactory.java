package com.elmero.sony_land.ui.fragment.productCategory;

import functions.a_2;

import db.j_2;

import subcategory.SubCategoryAdapter;

/**
 * Shared supplier whose e() returns a new, empty SubCategoryAdapter on every call.
 */
public final class SubCategoryAdapterFactory extends j_2 implements a_2
{
    public static final SubCategoryAdapterFactory INSTANCE = new SubCategoryAdapterFactory();

    @Override
    public Object e() {
        return new SubCategoryAdapter<>();
    }

    public SubCategoryAdapterFactory() {
        super(0);
    }
}
