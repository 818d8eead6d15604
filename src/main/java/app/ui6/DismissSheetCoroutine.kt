/*
 * Hides the sheet, suspending until that finishes, and only then clears pendingAction; if the hide
 * is cancelled, pendingAction keeps its value.
 */
package app.ui6

import app.files.viewmodel.RecordsViewModel
import androidx.compose.material3.SheetState

internal class DismissSheetCoroutine(
    private val onDismissFlow: SheetState,
    private val onDismissed: RecordsViewModel
) {
    public suspend fun dismiss(): Unit {
        onDismissFlow.hide()
        onDismissed.pendingAction.value = null
    }
}
