/*
 * Loads the applications screen once from the database, then follows the view model's navigation
 * requests.
 */
package com.elmero.sony_land.ui.fragment.applications

import androidx.navigation.fragment.findNavController
import app.applications.ApplicationsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fills the applications screen from the database (the categories with order above 0, by order, and
 * their applications), then opens the screens its clicks ask for until its view goes.
 */
suspend fun ApplicationsViewModel.launchCategories(fragment: ApplicationsFragment) {
    // The database reads run on the IO dispatcher; the adapters are filled after returning to the
    // caller's context.
    val rows = withContext(Dispatchers.IO) {
        // Also stores the result in the view model's categories field. Orders [0, 3, 1] give [1,
        // 3], and order 0 is dropped.
        categories = applicationRepository.categoryDao.getAll().filter { it.order > 0 }.sortedBy { it.order }
        applicationRepository.applications()
    }
    fragment.categoryAdapter.submitList(categories)
    fragment.appsAdapter.submitList(rows)
    // Suspends until the calling coroutine is cancelled.
    navigation.collect { fragment.findNavController().navigate(it.first, it.second) }
}
