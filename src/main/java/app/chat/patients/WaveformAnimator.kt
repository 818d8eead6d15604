package app.chat.patients

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Counts the recording time while recording, then steps the dot index while pulsating.
 */
suspend fun waveformAnimator(
    isRecording: MutableState<Boolean>,
    recordingElapsedTime: MutableLongState,
    pulsateEnabled: MutableState<Boolean>,
    dotIndex: MutableIntState
) {
    while (isRecording.value) {
        // Counts 10 ms ticks, not wall time; 100 ticks read as 1000 ms even if delays run longer.
        delay(10L)
        recordingElapsedTime.longValue += 10L
    }
    // Runs only after recording ends.
    while (pulsateEnabled.value) {
        delay(500L)
        dotIndex.intValue = (dotIndex.intValue + 1) % 4
    }
}
