package com.elmero.sony_land.ui.fragment.applicationCategory

import app.home.adapter.HomeItemAdapter
import com.elmero.sony_land.data.database.entity.Application

/** The details screen's arguments as an application gives them: its category and its id. */
val Application.applicationCategoriesId get() = applicationCategoryId
val Application.applicationAlbumId get() = id
val Application.applicationId get() = id

fun <T> HomeItemAdapter<T>.submitList(list: List<T>) = setItems(list)
