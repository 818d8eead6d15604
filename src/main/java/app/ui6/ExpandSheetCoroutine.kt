package app.ui6

import app.lambdas.ModalSheetState
import androidx.compose.material3.SheetValue

public class ExpandSheetCoroutine(
    private val sheetState: ModalSheetState
) {
    public suspend fun expand() {
        // Anchors are read at call time. When no partially expanded anchor exists, the sheet goes
        // to Expanded.
        val target = sheetState.anchorsProvider.current()
        // prefer the partially expanded anchor when the sheet has one
        val targetValue = if (target.anchorMap.containsKey(SheetValue.PartiallyExpanded)) {
            SheetValue.PartiallyExpanded
        } else {
            SheetValue.Expanded
        }
        ModalSheetState.animateTo(sheetState, targetValue)
    }
}
