package app.abha.ui2

import androidx.compose.runtime.MutableState
import app.animation.AnimationListener
import app.patient.PatientSource
import app.ui.support.AppUtils

/**
 * Reads the target from state once at call time. Later changes to state do not affect an animation
 * already started.
 */
suspend fun delayedCoroutine(dataStore: PatientSource, state:MutableState<Float>) {
    // 1. Get the target progress directly from the state provided by the caller
    val targetProgress = state.value

    val target= AppUtils.roundFloatSafely(targetProgress)

    // 2. Animate by the distance from the current offset to the target
    dataStore.animateValue(
        target - dataStore.scrollOffset.current(),
        AnimationListener(null, 7)
    )

}
