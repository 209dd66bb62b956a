/*
 * Reads the ralviDor screen's required RalviDor argument out of a navigation Bundle.
 */
package com.elmero.sony_land.ui.fragment.ralviDor

import android.os.Bundle
import androidx.navigation.NavArgs
import com.elmero.sony_land.data.database.entity.RalviDor

/** The arguments of ralviDorFragment in the navigation graph: the guide category ("category"). */
data class RalviDorFragmentArgs(val category: RalviDor) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RalviDorFragmentArgs {
            // Unparcelling RalviDor needs a class loader that knows app classes, so it is set
            // before reading.
            bundle.classLoader = RalviDorFragmentArgs::class.java.classLoader
            // A missing key and a stored null both end in IllegalArgumentException, so the screen
            // never gets a null category.
            val category = bundle.getParcelable<RalviDor>("category")
                ?: throw IllegalArgumentException("Required argument \"category\" is missing or null.")
            return RalviDorFragmentArgs(category)
        }
    }
}
