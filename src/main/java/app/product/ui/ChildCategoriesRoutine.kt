package app.product.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Both run the repository call on the IO dispatcher.
 */
suspend fun ProductViewModel.getChildCategories() = withContext(Dispatchers.IO) {
    productRepository.getAllChildCategories()
}

suspend fun ProductViewModel.getMainProducts() = withContext(Dispatchers.IO) {
    productRepository.getAllMainProducts()
}

/** The child categories, as a call of its own (the product category screen's first step). */
class ChildCategoriesRoutine(private val viewModel: ProductViewModel) {
    suspend operator fun invoke() = viewModel.getChildCategories()
}
