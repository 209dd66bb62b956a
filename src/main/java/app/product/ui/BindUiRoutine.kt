/*
 * Fills the product fragment's category and product lists and reacts to changes in the selected
 * position. Inside a block that runs while the fragment is started, three child coroutines run
 * side by side. Two load the categories and the main products, leaving out entries with no
 * products. The third collects the adapter's positions: when the selection moves to a lower index,
 * it scrolls the parent recycler up slightly.
 */
package app.product.ui

import androidx.lifecycle.lifecycleScope
import com.elmero.sony_land.ui.fragment.product.ProductFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect

fun ProductFragment.bindUi() {


    lifecycleScope.launch {
        lifecycleScope.launchWhenStarted {
            launch {
                // Runs concurrently with the product load, so either list may fill first.
                categoryAdapter.setItems(viewModel.productRepository.getAllMainCategory())
            }



            launch {
                productAdapter.setItems(viewModel.getMainProducts().filter {
                    it.products.isNotEmpty()
                })
            }



            launch {


                // Collecting suspends for as long as the flow stays active, so it needs its own
                // coroutine.
                productAdapter.positions.collect {
                    // Scroll up a little when the selected position moves back
                    if (selectedPosition > it) {
                        // The nested launch lets the collector take the next position during the
                        // 200 ms wait.
                        launch {
                            delay(200)

                            binding.fraProductParentRecycler.let {
                                // The vertical offset is scrollY minus 80, so with scrollY at 0
                                // the list moves up 80 px over 200 ms.
                                it.smoothScrollBy(
                                    it.scrollX,
                                    it.scrollY - 80,
                                    androidx.interpolator.view.animation.FastOutSlowInInterpolator(),
                                    200
                                )
                            }
                        }

                    }

                    // Updated after the comparison, so each new position is checked against the
                    // one before it.
                    selectedPosition = it
                }
            }


        }
    }
}
