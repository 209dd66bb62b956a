/*
 * Gives Application the argument names that the details screen reads, and adapts a plain lambda to
 * the two-method ClickHandler that HomeItemAdapter expects.
 */
package com.elmero.sony_land.ui.fragment.applicationCategory

import com.elmero.sony_land.data.database.entity.Application

/** The details screen's arguments as an application gives them: its category and its id. */
val Application.applicationCategoriesId get() = applicationCategoryId
/**
 * applicationAlbumId and applicationId both return the same id.
 */
val Application.applicationAlbumId get() = id
val Application.applicationId get() = id

/** A row click handler of HomeItemAdapter that hands the row's item to [block]. */
fun <T> onItem(block: (T) -> Unit): app.home.listener.ClickHandler<T> = object : app.home.listener.ClickHandler<T> {
    // Plain view clicks are ignored; only item clicks reach block.
    override fun onClick(view: android.view.View) {}

    // The cast to T is unchecked and erased, so an element of another type fails only where block
    // uses it.
    @Suppress("UNCHECKED_CAST")
    override fun onItemClick(view: android.view.View, element: Any?) = block(element as T)
}
