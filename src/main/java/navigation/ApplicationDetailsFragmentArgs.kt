/*
 * Packs the details screen's three ids into a Bundle as strings.
 */
package navigation

import android.os.Bundle

/**
 * The arguments of the details screen (nav_graph applicationDetailsFragment); the screen itself shows
 * the view model's currentApplication.
 */
data class ApplicationDetailsFragmentArgs(
    val applicationCategoriesId: String,
    val applicationAlbumId: String,
    val applicationId: String
) {
    /**
     * Keys repeat the property names exactly; the reading side must use the same three keys.
     */
    fun toBundle() = Bundle().apply {
        putString("applicationCategoriesId", applicationCategoriesId)
        putString("applicationAlbumId", applicationAlbumId)
        putString("applicationId", applicationId)
    }
}
