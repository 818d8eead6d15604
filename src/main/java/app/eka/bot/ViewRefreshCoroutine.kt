/*
 * Suspends until the given modal bottom sheet finishes showing.
 */
package app.eka.bot

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
suspend fun ViewRefreshCoroutine(state: ModalBottomSheetState) {
        state.show()
    }
