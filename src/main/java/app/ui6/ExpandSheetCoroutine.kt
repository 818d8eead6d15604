/*
 * Opens a Material 3 sheet by animating it to an anchor; the suppressions let the file read the
 * library's internal anchoredDraggableState.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui6

import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue

public class ExpandSheetCoroutine(
    private val sheetState: SheetState
) {
    public suspend fun expand() {
        val target = sheetState.anchoredDraggableState.anchors
        // prefer the partially expanded anchor when the sheet has one
        val targetValue = if (target.hasAnchorFor(SheetValue.PartiallyExpanded)) {
            SheetValue.PartiallyExpanded
        } else {
            SheetValue.Expanded
        }
        // Suspends until the animation ends or the coroutine is cancelled.
        sheetState.animateTo(targetValue)
    }
}
