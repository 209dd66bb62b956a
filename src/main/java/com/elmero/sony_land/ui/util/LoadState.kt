/*
 * The states a screen's load can be in; the last two separate connection failures from server
 * failures.
 */
package com.elmero.sony_land.ui.util

/**
 * A screen's loading state, as the view models set it and the layouts show it.
 */
enum class LoadState {
    EMPTY, LOADING, SUCCESS, INTERNET, SERVER
}
