package relation

import androidx.room.Embedded
import androidx.room.Relation
import com.elmero.sony_land.data.database.entity.Application
import com.elmero.sony_land.data.database.entity.ApplicationCategory

/**
 * A category row with the applications whose application_category_id is its id.
 */
data class ApplicationCategoryWithApplications(
    @Embedded val applicationCategory: ApplicationCategory?,
    @Relation(parentColumn = "id", entityColumn = "application_category_id")
    val applications: List<Application>
)
