package app.ui.screens

import androidx.compose.material.ModalBottomSheetState as x1_2

/**
 * Uses hide(), while expanding and partial expanding both use show().
 */
suspend fun hideSheet(sheetState: x1_2) {
    sheetState.hide()
}
