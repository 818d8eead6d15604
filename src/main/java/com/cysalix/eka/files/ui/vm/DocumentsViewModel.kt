/*
 * Exposes recentDocuments as a read-only StateFlow; no reference to its mutable source is kept, so
 * its value stays UiState.Idle.
 */
package com.cysalix.eka.files.ui.vm

import androidx.lifecycle.ViewModel
import documents.DocumentsRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import uistate.UiState

class DocumentsViewModel(repository: DocumentsRepository) : ViewModel() {
    val recentDocuments = MutableStateFlow<UiState>(UiState.Idle).asStateFlow()
}
