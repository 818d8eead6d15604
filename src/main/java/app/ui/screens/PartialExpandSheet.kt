package app.ui.screens

import androidx.compose.material.ModalBottomSheetState

/**
 * Same body as expandSheet; both call show() on the sheet.
 */
suspend fun partialExpandSheet(sheetState: ModalBottomSheetState) {
    sheetState.show()
}
