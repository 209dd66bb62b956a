/*
 * Holds guide screen state as state flows: a guide list and load state filled by category searches
 * against the server, the selected guide, and the zoomed image for the details screen. Full guide
 * lists come from the repository on the IO dispatcher, and categories come from its local source.
 * getCategoryGuides runs a search and then reads the list flow, so its result is whatever the
 * search left there.
 */
package app.guide

import androidx.lifecycle.ViewModel
import com.elmero.sony_land.data.remote.ApiResult
import app.profile.GuideRepository
import com.elmero.sony_land.data.database.entity.Guide
import com.elmero.sony_land.ui.util.LoadState
import app.model.ImageModel
import com.elmero.sony_land.data.database.entity.RalviDor
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

class GuideViewModel(val guideRepository: GuideRepository) : ViewModel() {

    private val guidesState = MutableStateFlow<List<Guide>>(mutableListOf())
    var selectedGuide : Guide? = null
        // A newly selected guide starts with no zoomed image.
        set(value) { field = value; selectedImageState.value = null }
    val guidesFlow: StateFlow<List<Guide>> = guidesState

    private val uiState = MutableStateFlow(LoadState.EMPTY)
    val uiStateFlow: StateFlow<LoadState> = uiState


    suspend fun guide() = withContext(Dispatchers.IO) {
        guideRepository.getGuides()
    }

    suspend fun searchGuideByCategory(category: String) {
        // Loading is published before the remote call. A Success ends in SUCCESS or EMPTY
        // depending on whether the list is empty, an ApiFailure ends in INTERNET with the previous
        // guides kept, and any other result leaves LOADING in place.
        uiState.value = LoadState.LOADING
        val result = guideRepository.remoteDataSource.getGuideBySearchCategory(category)
        when (result) {
            is ApiResult.Success -> {
                guidesState.value = result.data.guides
                uiState.value = if (result.data.guides.isNotEmpty()) LoadState.SUCCESS
                else LoadState.EMPTY
            }
            is ApiResult.ApiFailure -> uiState.value = LoadState.INTERNET
            else -> Unit
        }
    }

    /** The guide the details screen shows: the one selected last. */
    val guide: Deferred<Guide?> get() = CompletableDeferred(selectedGuide)

    private val selectedImageState = MutableStateFlow<ImageModel?>(null)
    /** The image of the guide's strip tapped last, shown zoomed on the details screen. */
    val selectedImage: StateFlow<ImageModel?> = selectedImageState

    fun selectImage(image: ImageModel) {
        selectedImageState.value = image
    }

    suspend fun getCategories(): List<RalviDor> = guideRepository.localDataSource.getAll()

    suspend fun getGuides() = guide()

    /** A category's guides from the server; the load state goes to [uiStateFlow]. */
    suspend fun getCategoryGuides(category: RalviDor): List<Guide> {
        // The category's id is sent in its text form, so id 7 becomes "7".
        searchGuideByCategory(category.id.toString())
        return guidesFlow.value
    }
}
