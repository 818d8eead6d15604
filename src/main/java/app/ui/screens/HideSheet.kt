package app.ui.screens

import androidx.compose.material.ModalBottomSheetState

/**
 * Uses hide(), while expanding and partial expanding both use show().
 */
suspend fun hideSheet(sheetState: ModalBottomSheetState) {
    sheetState.hide()
}
