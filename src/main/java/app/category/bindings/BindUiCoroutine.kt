/*
 * Shows the selected category's title, requests its applications, then collects the results into
 * the adapter on the given scope.
 */
package app.category.bindings

import android.widget.TextView
import com.elmero.sony_land.ui.fragment.applicationCategory.ApplicationCategoryFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun ApplicationCategoryFragment.bindUi(scope: CoroutineScope) {
    (binding.fraAppCategoryTitle as TextView).text = selectedCategory.title
    val viewModel = getViewModel()
    viewModel.searchApplicationByCategory(selectedCategory.id.toString())
    // Each flow gets its own launch because collect suspends until its flow ends, so one coroutine
    // could not collect both.
    scope.launch {
        viewModel.applications.collect {
            adapter.submitList(it)
        }
    }
    scope.launch{
        viewModel.uiState.collect(UiEventHandler())
    }





}
