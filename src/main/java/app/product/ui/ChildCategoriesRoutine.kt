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
