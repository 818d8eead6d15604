package app.abha.callbacks

import eka.care.uhi.presentation.ui.activity.AbhaShareProfileActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import r1.L0_2
import r1.j0_2
import androidx.compose.material.ModalBottomSheetState as x1_2

suspend fun AbhaShareProfileDelayedLaunchCoroutine(
    activity: AbhaShareProfileActivity,
    scope: CoroutineScope,
    stateFlow: x1_2,
    onComplete: L0_2?
) {
    // Waits 500 ms before launching. onComplete runs only after launchShareFlow returns, is
    // skipped when null, and must be a j0_2 or the cast throws.
    delay(500L)
    activity.launchShareFlow(scope, stateFlow)
    (onComplete as j0_2?)?.a()
}
