package app.drarevo

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * This listener only watches touches and never consumes them.
 */
class TouchInterceptListener(
    private val fragment: WelviTixFragment,
) : RecyclerView.OnItemTouchListener {
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        // Keep the enclosing container from taking over a gesture that starts on the list
        if (e.action == MotionEvent.ACTION_DOWN) {
            fragment.binding.rvDoctors.parent?.requestDisallowInterceptTouchEvent(true)
        }
        // Returning false leaves scrolling and clicks to the RecyclerView itself.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

}
