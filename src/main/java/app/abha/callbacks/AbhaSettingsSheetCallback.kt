package app.abha.callbacks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material.BottomSheetState

/**
 * Each call launches a new coroutine in scope and returns its Job. Mode 0 expands the sheet and
 * every other mode collapses it.
 */
class AbhaSettingsSheetCallback(
    private val mode: Int,
    private val scope: CoroutineScope,
    private val sheetState: BottomSheetState
) : () -> Any? {
    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                return scope.launch {
                    sheetState.expand()
                }
            }
            else -> {
                return scope.launch {
                    sheetState.collapse()
                }
            }
        }
    }
}
