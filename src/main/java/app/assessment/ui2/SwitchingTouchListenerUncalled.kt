// Parts that R8 merged into SwitchingTouchListener and that nothing in the app calls, moved here unchanged; out of the build (README).
// The default arm (a debounced tap on an app.dispatch9.DebounceTouchTarget, a type in no file): only kind 0 is built.
package app.assessment.ui2

import android.view.MotionEvent
import android.view.View
import app.dispatch9.DebounceTouchTarget

class SwitchingTouchListenerUncalled(val target: Any, val type: Int) {
    fun onTouch(view: View, event: MotionEvent): Boolean {
        return when (type) {
            else -> {
                (target as DebounceTouchTarget).onTap(event).let { false }
            }
        }
    }

    private fun DebounceTouchTarget.onTap(event: MotionEvent) {
        if (event.action == MotionEvent.ACTION_UP) {
            val currentTime = System.currentTimeMillis()

            // A negative gap, from the clock moving back, counts as outside the 300 ms window.
            val waitTime = currentTime - lastTouchTime
            val isWithinDebounceTime = waitTime in 0L..300L

            // A tap more than 300 ms after the previous one clears the enabled flag first
            if (!isWithinDebounceTime) {
                isEnabled = false
            }

            // Invoke the onDebouncedTap method
            onDebouncedTap()

            isEnabled = true

            // Update the lastTouchTime to the current time
            lastTouchTime = System.currentTimeMillis()
        }
    }
}
