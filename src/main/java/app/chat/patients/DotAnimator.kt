package app.chat.patients

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Steps [index] through 0..3 every 500 ms while [isVisible] is true.
 */
suspend fun dotAnimator(isVisible: MutableState<Boolean>, index: MutableIntState) {
    while (isVisible.value) {
        delay(500L)
        // Wraps 0, 1, 2, 3, then back to 0, every 500 ms.
        index.intValue = (index.intValue + 1) % 4
    }
}
