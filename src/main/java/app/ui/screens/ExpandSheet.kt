package app.ui.screens

import v0.x1_2

/**
 * Same body as partialExpandSheet; both call c() on the sheet.
 */
suspend fun expandSheet(sheetState: x1_2) {
    sheetState.c()
}
