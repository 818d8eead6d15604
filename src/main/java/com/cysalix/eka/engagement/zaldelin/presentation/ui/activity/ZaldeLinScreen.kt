/*
 * Compose pieces for a DeepThoughtViewModel screen. MyApp collects the UI state and draws the
 * caller's content under a loading overlay, and TopBar draws a title bar from one state value.
 */
package com.cysalix.eka.engagement.zaldelin.presentation.ui.activity

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import state.DeepThoughtUiState
import viewmodel.DeepThoughtViewModel

/** Shows the screen for the view model's current state, with a spinner over it while a page loads. */
@Composable
fun MyApp(pageType: String, viewModel: DeepThoughtViewModel, content: @Composable (DeepThoughtUiState) -> Unit) {
    // collectAsState recomposes this function each time uiState emits, so content always receives
    // the latest state.
    val state by viewModel.uiState.collectAsState()
    Box(Modifier.fillMaxSize()) {
        content(state)
        // Drawn after content inside the Box, so the spinner sits on top of it, centred.
        if (state.isLoading) {
            CircularProgressIndicator(Modifier.align(Alignment.Center))
        }
    }
}

/** The screen's top bar: the page title and its sub-title. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopBar(
    showScrollIcon: MutableState<Boolean>,
    showSheet: MutableState<Boolean>,
    openedTabId: MutableState<String>,
    coroutineScope: CoroutineScope,
    item: DeepThoughtUiState,
) {
    TopAppBar(title = {
        Column {
            // A null title shows empty text. The sub-title line appears only when pageDetails,
            // pageTitle and subTitle are all present.
            Text(item.title ?: "")
            item.pageDetails?.pageTitle?.subTitle?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
        }
    })
}
