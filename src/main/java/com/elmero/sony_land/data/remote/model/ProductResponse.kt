/*
 * A Gson model of a products answer carrying the products and their categories, read from the
 * "products" and "categories" keys in one response.
 */
package com.elmero.sony_land.data.remote.model

import com.elmero.sony_land.data.database.entity.Product
import com.elmero.sony_land.data.database.entity.ProductCategory
import com.google.gson.annotations.SerializedName

data class ProductResponse(
    @SerializedName("products")
    val products: List<Product>,
    @SerializedName("categories")
    val categories: List<ProductCategory>,
)
