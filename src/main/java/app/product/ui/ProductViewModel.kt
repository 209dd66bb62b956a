/*
 * Keeps a category's products and their load state in two state flows that the screen collects.
 * getProductsByCategory fills both from one API call, and a category click opens the category
 * screen with that category as its argument.
 */
package app.product.ui

import androidx.lifecycle.ViewModel
import com.elmero.sony_land.data.remote.ApiResult
import app.profile.ProductRepository
import com.elmero.sony_land.data.database.entity.Product
import com.elmero.sony_land.ui.util.LoadState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import android.os.Bundle
import androidx.navigation.NavController
import com.elmero.sony_land.data.database.entity.ProductCategory
import com.sonyland.R

class ProductViewModel(val productRepository: ProductRepository) : ViewModel() {

    private val mutableProducts = MutableStateFlow<List<Product>>(arrayListOf())

    /**
     * Exposed read-only; as a state flow it gives each new collector the latest list, which starts
     * out empty.
     */
    val products: SharedFlow<List<Product>> = mutableProducts

    private val mutableState = MutableStateFlow(LoadState.EMPTY)

    val state: SharedFlow<LoadState> = mutableState

    suspend fun getProductsByCategory(categoryId: String) {
        mutableState.value = LoadState.LOADING
        // On Success the list is set before the state. An API failure keeps the old list and shows
        // INTERNET. Any other result changes nothing, so the state stays LOADING.
        productRepository.apiInterface.getProductsByCategory(categoryId).let {
            when (it) {
                is ApiResult.Success -> {
                    mutableProducts.value = it.data.products
                    mutableState.value =
                        if (it.data.products.isEmpty()) LoadState.EMPTY else LoadState.SUCCESS
                }
                is ApiResult.ApiFailure -> {
                    mutableState.value = LoadState.INTERNET
                }
                else -> {}
            }
        }
    }

    /** Opens the products of the clicked category (argument "category"). */
    fun onCategoryItemClicked(category: ProductCategory, navController: NavController) {
        navController.navigate(R.id.productCategoryFragment, Bundle().apply { putParcelable("category", category) })
    }

    /** The app has no product screen: a product's row shows all it has. */
    fun onProductItemClicked(product: Product, navController: NavController) {
    }
}
