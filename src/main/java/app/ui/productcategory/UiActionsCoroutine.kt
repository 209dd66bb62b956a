/*
 * Refetches the view model's products for each sub-category selected in the adapter and ignores
 * null selections. Each fetch finishes before the next selection is handled.
 */
package app.ui.productcategory

import com.elmero.sony_land.ui.fragment.productCategory.ProductCategoryFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

class UiActionsCoroutine(private val fragment: ProductCategoryFragment) {

    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.subCategoryAdapter.value.selectedSubCategory.collect {
            it?.let {
                fragment.requireViewModel().apply {
                    getProductsByCategory(it.id.toString())
                }
            }
        }
    }
}
