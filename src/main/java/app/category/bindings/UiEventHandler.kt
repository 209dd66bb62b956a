package app.category.bindings

import com.elmero.sony_land.ui.util.LoadState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for uiState in bindUi; every LoadState emitted there arrives at emit below.
 */
class UiEventHandler : FlowCollector<LoadState> {
    override suspend fun emit(loadState: LoadState) {
        // State updates are received but not acted upon.
    }

}
