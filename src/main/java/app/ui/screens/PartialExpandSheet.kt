package app.ui.screens

import v0.x1_2

/**
 * Same body as expandSheet; both call c() on the sheet.
 */
suspend fun partialExpandSheet(sheetState: x1_2) {
    sheetState.c()
}
