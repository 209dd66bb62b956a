/*
 * Holds the one category handed to the product category screen; the field is final, set only by
 * the constructor, and null is not rejected.
 */
package app.ui.productcategory;

import com.elmero.sony_land.data.database.entity.ProductCategory;

/**
 * The product category screen's navigation argument "category".
 */
public final class ProductCategoryFragmentArgs {
    public final ProductCategory category;

    public ProductCategoryFragmentArgs(ProductCategory category) {
        this.category = category;
    }
}
