/*
 * Holds a UiState flow starting at UiState.Idle. state and stateView are the same public
 * MutableStateFlow, so either can be written.
 */
package com.cysalix.eka.files.ui.vm

import androidx.lifecycle.ViewModel
import data.InsightsRepository
import data.InsightsRepositoryImpl
import kotlinx.coroutines.flow.MutableStateFlow
import uistate.UiState

class InsightsViewModel(
    repository: InsightsRepositoryImpl
) : ViewModel() {

    private val repository: InsightsRepository = repository

    val state = MutableStateFlow<UiState>(UiState.Idle)
    val stateView = state
}
