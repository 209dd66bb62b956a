package com.elmero.sony_land.data.remote.model

import com.elmero.sony_land.data.database.entity.Application

/**
 * One titled row of the applications page: a category's title and its applications.
 */
data class Applications(
    val title: String,
    val applications: List<Application>,
)
