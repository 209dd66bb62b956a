/*
 * Reads all categories and products from the local DAOs and groups them for display: categories
 * whose parent is the root become main categories, every other category with a parent counts as a
 * child category, and each child category is paired with its products.
 */
package app.profile

import app.data.dao.ProductCategoryDao
import app.data.dao.ProductDao
import app.model.Products
import com.elmero.sony_land.data.database.entity.ProductCategory
import com.elmero.sony_land.data.remote.ApiInterface

class ProductRepository(
    private val productDao: ProductDao,
    private val productCategoryDao: ProductCategoryDao,
    val apiInterface: ApiInterface
) {

    /**
     * Keeps categories that have a parent but are not direct children of the root, so second-level
     * and deeper ones; the removal matches by equality against the main list.
     */
    suspend fun getAllChildCategories() =
        productCategoryDao
            .getAll()
            .filterNot { it.parentId == null }
            .minus(elements = getAllMainCategory())


    /**
     * Throws NullPointerException when no category lacks a parent, because of the non-null
     * assertion.
     */
    suspend fun getAllMainCategory() = mutableListOf<ProductCategory>().apply {
        productCategoryDao.getAll().forEach { productCategory ->
            // Only the first category without a parent is treated as the root
            val mainCategory = productCategoryDao.getAll().find { it.parentId == null }!!
            if (mainCategory.id == productCategory.parentId) {
                add(productCategory)
            }
        }
    }

    /**
     * A child category with no matching products still yields an entry, with an empty list.
     */
    suspend fun getAllMainProducts() = getAllChildCategories().map { category ->
        val productTitle = category.name
        val productList =
            productDao.getAll().filter { product -> category.id == product.categoryId }

        Products(
            productTitle,
            productList
        )
    }

}
