package app.assessment.ui2

import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.dispatch9.DebounceTouchTarget
import logging.LogConfig as DebugLog

/**
 * Picks the handler by type and casts target to match, so a mismatched target throws
 * ClassCastException. Types 0 and the default return false and leave the event unconsumed.
 */
class SwitchingTouchListener(val target: Any, val type: Int) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        return when (type) {
            0 -> {
                (target as SelfAssessmentSliderFragment).manualSelection(event).let { false }
            }
            1 -> {
                im.crisp.client.internal.n.a_2.b(target as im.crisp.client.internal.n.a_2, view, event)
            }
            else -> {
                (target as DebounceTouchTarget).onTap(event).let { false }
            }
        }
    }

    /**
     * Example: height 500 gives sections of 50, and y = 125 scrolls to 2. Under 10 px the integer
     * section is 0, the division yields Infinity or NaN, and no scroll happens.
     */
    private fun SelfAssessmentSliderFragment.manualSelection(event: MotionEvent) {
        if (event.action == MotionEvent.ACTION_MOVE) {
            // The list is split into ten equal sections
            val sectionHeight =
                (binding.recyclerView as RecyclerView).height / 10
            val position = event.y / sectionHeight
            if (DebugLog.enabled) {
                Log.d("SARange", event.y.toString() ?: "Something went wrong!")
            }
            if (position in 0f..10f) scrollTo(position.toInt())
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
