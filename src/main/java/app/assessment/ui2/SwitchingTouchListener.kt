package app.assessment.ui2

import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import logging.LogConfig as DebugLog

/**
 * Picks the handler by type and casts target to match, so a mismatched target throws
 * ClassCastException. Type 0 returns false and leaves the event unconsumed (kind 1 and the default arm: the
 * sibling LibraryCopies and Uncalled files).
 */
class SwitchingTouchListener(val target: Any, val type: Int) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        return when (type) {
            0 -> {
                (target as SelfAssessmentSliderFragment).manualSelection(event).let { false }
            }
            else -> false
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
                (binding.rvOptions as RecyclerView).height / 10
            val position = event.y / sectionHeight
            if (DebugLog.enabled) {
                Log.d("SARange", event.y.toString() ?: "Something went wrong!")
            }
            if (position in 0f..10f) selectScale(position.toInt())
        }
    }

}
