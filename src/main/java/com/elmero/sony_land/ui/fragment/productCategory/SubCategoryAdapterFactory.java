/*
 * Supplies the sub-category adapter to the product category fragment's lazy field. The lazy runs
 * invoke() only once, so the fragment keeps a single adapter.
 */
package com.elmero.sony_land.ui.fragment.productCategory;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import subcategory.SubCategoryAdapter;
import app.model.ProductSubCategory;

/**
 * Shared supplier whose invoke() returns a new, empty SubCategoryAdapter on every call.
 */
public final class SubCategoryAdapterFactory extends Lambda<SubCategoryAdapter<ProductSubCategory>> implements Function0<SubCategoryAdapter<ProductSubCategory>>
{
    public static final SubCategoryAdapterFactory INSTANCE = new SubCategoryAdapterFactory();

    @Override
    public SubCategoryAdapter<ProductSubCategory> invoke() {
        return new SubCategoryAdapter<>();
    }

    public SubCategoryAdapterFactory() {
        // Arity 0 matches Function0, which takes no arguments.
        super(0);
    }
}
