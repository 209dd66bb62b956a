/*
 * Wires the search screen to the view model for as long as the calling coroutine lives. Typed text
 * feeds a state flow that is debounced and searched. Result lists and UI state are pushed into the
 * fragment, and navigation requests are carried out.
 */
package com.elmero.sony_land.ui.fragment.applicationSearch

import androidx.core.widget.doAfterTextChanged
import androidx.navigation.fragment.findNavController
import app.applications.ApplicationsViewModel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

/**
 * Searches the server for the typed term (half a second after typing stops) and shows the results and
 * their state; opens a result's details. Runs until the screen's view goes.
 */
suspend fun ApplicationsViewModel.launchSearch(fragment: ApplicationSearch): Unit = coroutineScope {
    // Starts empty; the empty term is filtered out, so no search runs before typing.
    val terms = MutableStateFlow("")
    // Trimming turns "  tv " into "tv", and input of only spaces into "", which is never searched.
    fragment.binding.searchInput.doAfterTextChanged { terms.value = it.toString().trim() }
    // The term must stay unchanged for 500 ms before it is searched, and collectLatest cancels a
    // search still running when a newer term arrives.
    launch { terms.debounce(500).filter { it.isNotEmpty() }.collectLatest { searchApplication(it) } }
    launch { applications.collect { fragment.adapter.setItems(it) } }
    launch { uiState.collect { fragment.binding.setViewModel(it) } }
    // This collect runs on the scope's own coroutine; coroutineScope returns only when all four
    // collectors end, in practice on cancellation.
    navigation.collect { fragment.findNavController().navigate(it.first, it.second) }
}
