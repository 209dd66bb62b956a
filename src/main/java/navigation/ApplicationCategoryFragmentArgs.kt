/*
 * Packs the category screen's one argument into a Bundle under the key "category", stored as a
 * Parcelable so it can cross navigation.
 */
package navigation

import android.os.Bundle
import com.elmero.sony_land.data.database.entity.ApplicationCategory

/**
 * The argument of the category screen (nav_graph applicationCategoryFragment): the category shown.
 */
data class ApplicationCategoryFragmentArgs(val category: ApplicationCategory) {
    fun toBundle() = Bundle().apply { putParcelable("category", category) }
}
