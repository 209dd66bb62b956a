package relation

import androidx.room.Embedded
import androidx.room.Relation
import com.elmero.sony_land.data.database.entity.Guide
import com.elmero.sony_land.data.database.entity.RalviDor

/**
 * A guide category row with the guides whose guide_category_id is its id.
 */
data class RalviDorWithGuides(
    @Embedded val ralviDor: RalviDor?,
    @Relation(parentColumn = "id", entityColumn = "guide_category_id")
    val guide: List<Guide>
)
