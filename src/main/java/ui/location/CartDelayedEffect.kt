/*
 * Suspends until the given modal bottom sheet state has been shown.
 */
package ui.location

import androidx.compose.material.ModalBottomSheetState

suspend fun delayedEffect(
    saveableState: ModalBottomSheetState
) {
    saveableState.show()
}
