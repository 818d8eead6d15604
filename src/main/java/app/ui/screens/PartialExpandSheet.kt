package app.ui.screens

import androidx.compose.material.ModalBottomSheetState as x1_2

/**
 * Same body as expandSheet; both call show() on the sheet.
 */
suspend fun partialExpandSheet(sheetState: x1_2) {
    sheetState.show()
}
