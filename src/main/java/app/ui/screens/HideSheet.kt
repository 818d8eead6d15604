package app.ui.screens

import v0.x1_2

/**
 * Uses d(), while expanding and partial expanding both use c().
 */
suspend fun hideSheet(sheetState: x1_2) {
    sheetState.d()
}
