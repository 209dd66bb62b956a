package app.guide

import androidx.lifecycle.ViewModel
import com.elmero.sony_land.data.remote.ApiResult
import app.profile.GuideRepository
import com.elmero.sony_land.data.database.entity.Guide
import com.elmero.sony_land.ui.util.LoadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

class GuideViewModel(val guideRepository: GuideRepository) : ViewModel() {

    private val guidesState = MutableStateFlow<List<Guide>>(mutableListOf())
    var selectedGuide : Guide? = null
    val guidesFlow: StateFlow<List<Guide>> = guidesState

    private val uiState = MutableStateFlow(LoadState.EMPTY)
    val uiStateFlow: StateFlow<LoadState> = uiState


    /**
     * Runs on the IO dispatcher so callers on the main thread are not blocked.
     */
    suspend fun guide() = withContext(Dispatchers.IO) {
        guideRepository.getGuides()
    }

    suspend fun searchGuideByCategory(category: String) {
        // LOADING is set before the remote call, so it shows while this suspends. Results other
        // than Success or ApiFailure leave it at LOADING and keep the old guides.
        uiState.value = LoadState.LOADING
        val it = guideRepository.remoteDataSource.getGuideBySearchCategory(category)
        when (it) {
            is ApiResult.Success -> {
                guidesState.value = it.data.guides
                // A successful but empty result reports EMPTY, not SUCCESS.
                uiState.value = if (it.data.guides.isNotEmpty()) LoadState.SUCCESS
                else LoadState.EMPTY
            }
            is ApiResult.ApiFailure -> uiState.value = LoadState.INTERNET
            else -> Unit
        }
    }
}
