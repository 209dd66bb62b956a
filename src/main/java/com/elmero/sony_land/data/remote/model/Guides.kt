package com.elmero.sony_land.data.remote.model

import com.elmero.sony_land.data.database.entity.Guide

/**
 * One titled row of the guides page: a guide category's title and its guides.
 */
data class Guides(
    val title: String,
    val guides: List<Guide>,
)
