/*
 * Sets up a category screen. Categories from ChildCategoriesRoutine, run on the IO dispatcher, are
 * narrowed to children of the fragment's category and become the adapter's items, with the first
 * one selected. Collectors launched in the given scope then mirror the view model's state and
 * products into the view, around one product fetch.
 */
package app.ui.productcategory

import app.model.ProductSubCategory
import app.product.ui.ChildCategoriesRoutine
import com.elmero.sony_land.data.database.entity.ProductCategory
import com.elmero.sony_land.ui.fragment.productCategory.ProductCategoryFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect

class BindUiCoroutine(private val fragment: ProductCategoryFragment) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.requireViewModel()
        val subCategoriesRoutine: List<ProductCategory> = withContext(Dispatchers.IO) {
            ChildCategoriesRoutine(viewModel)()
        }
        val childCategories: List<ProductCategory> =
            subCategoriesRoutine.filter { it.parentId == fragment.category!!.id }
        val subCategories = childCategories.map {
            ProductSubCategory(
                it.parentId,
                it.name,
                it.id
            )
        }
        fragment.subCategories = subCategories
        // The first sub-category starts out selected.
        val subCategoryAdapter = fragment.subCategoryAdapter.value
        val adapterItems = fragment.subCategories!!
        // A category without children has none selected; its own products are listed.
        subCategoryAdapter.selectedSubCategory.value = adapterItems.firstOrNull()
        subCategoryAdapter.items = adapterItems
        subCategoryAdapter.notifyDataSetChanged()
        scope.launch {
            fragment.requireViewModel().state.collect {
                fragment.binding.states.state = it
            }
        }
        // Fetches the first child's products, or the category's own products when it has no
        // children. This suspends until the request ends, so the products collector starts
        // afterwards; as a state flow it still receives the latest list.
        fragment.requireViewModel().getProductsByCategory((fragment.subCategories!!.firstOrNull()?.id ?: fragment.category!!.id).toString())
        scope.launch {
            fragment.requireViewModel().products.collect {
                fragment.getProductAdapter().submitList(it)
            }
        }
    }
}
