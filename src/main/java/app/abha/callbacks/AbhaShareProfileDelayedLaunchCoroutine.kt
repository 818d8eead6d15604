package app.abha.callbacks

import eka.care.uhi.presentation.ui.activity.AbhaShareProfileActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.material.ModalBottomSheetState

suspend fun AbhaShareProfileDelayedLaunchCoroutine(
    activity: AbhaShareProfileActivity,
    scope: CoroutineScope,
    stateFlow: ModalBottomSheetState,
    onComplete: SoftwareKeyboardController?
) {
    // Waits 500 ms before launching. onComplete runs only after launchShareFlow returns, is
    // skipped when null; it hides the keyboard.
    delay(500L)
    activity.launchShareFlow(scope, stateFlow)
    onComplete?.hide()
}
