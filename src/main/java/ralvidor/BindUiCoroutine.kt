/*
 * Connects a RalviDorFragment to its view model inside a caller-supplied coroutine scope. It sets
 * the title, forwards UI states to the state view, starts a category search and submits guide
 * lists to the adapter.
 */
package ralvidor

import com.elmero.sony_land.ui.fragment.ralviDor.RalviDorFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class BindUiCoroutine(private val fragment: RalviDorFragment){

    suspend operator fun invoke(scope: CoroutineScope) = with(fragment){
        binding.fraRalviDorTitle.text = selectedCategory.title

        // launchIn returns immediately, so collection runs in the scope and the search starts
        // right after this collector is launched.
        viewModel.uiStateFlow
            .onEach { fragment.binding.states.setState(it) }
            .launchIn(scope)

        viewModel.searchGuideByCategory(selectedCategory.id.toString())

        viewModel.guidesFlow.onEach { guideAdapter.submitList(it) }
            .launchIn(scope)
    }
}
