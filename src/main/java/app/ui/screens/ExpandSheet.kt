package app.ui.screens

import androidx.compose.material.ModalBottomSheetState

/**
 * Same body as partialExpandSheet; both call show() on the sheet.
 */
suspend fun expandSheet(sheetState: ModalBottomSheetState) {
    sheetState.show()
}
