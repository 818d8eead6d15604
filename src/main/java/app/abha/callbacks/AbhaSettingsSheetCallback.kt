package app.abha.callbacks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import v0.T_2

/**
 * Each call launches a new coroutine in scope and returns its Job. Mode 0 calls c and every other
 * mode calls b.
 */
class AbhaSettingsSheetCallback(
    private val mode: Int,
    private val scope: CoroutineScope,
    private val sheetState: T_2
) : () -> Any? {
    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                return scope.launch {
                    sheetState.c()
                }
            }
            else -> {
                return scope.launch {
                    sheetState.b()
                }
            }
        }
    }
}
