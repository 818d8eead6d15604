// Parts that R8 merged into ScrollHandler and that nothing in the app calls, moved here unchanged; out of the build (README).
// No file builds the mode-0 form (AbhaDetailsBinding + HighlightVitalsOnOriginalRecordActivity, which is in no file).
package app.files.listeners

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import app.dispatch.CallbackDispatcher
import logging.LogConfig
import app.ui.binding.AbhaDetailsBinding
import com.cysalix.eka.files.ui.activity.HighlightVitalsOnOriginalRecordActivity

/**
 * Scroll listener whose work is chosen by mode: the only constructor sets mode 0, and
 * onScrollStateChanged acts only in mode 0, so any other value makes it do nothing.
 */
class ScrollHandlerUncalled : RecyclerView.OnScrollListener {

    var mode: Int
    /**
     * Holds the binding in mode 0 and is cast back to AbhaDetailsBinding there, so in that mode it
     * must be one.
     */
    val target: Any
    val activity: BaseActivity

    constructor(binding: AbhaDetailsBinding, activity: HighlightVitalsOnOriginalRecordActivity) : super() {
        mode = 0
        target = binding
        this.activity = activity
    }

    override fun onScrollStateChanged(view: RecyclerView, newState: Int) {
        when (mode) {
            0 -> {
                when (newState) {
                    // Only the idle state is handled, so drag and settle callbacks are ignored and
                    // the work runs once the list has stopped.
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        val binding = target as AbhaDetailsBinding
                        val activity = this.activity as HighlightVitalsOnOriginalRecordActivity
                        val layoutManager = binding.viewCardText.layoutManager as LinearLayoutManager
                        val firstVisibleItem = layoutManager.M0()
                        val logMsg = "firstVisible = $firstVisibleItem, currentVisibleItem = ${activity.currentPosition}"
                        if (LogConfig.debugLogEnabled) Log.d("log", logMsg)
                        // A result of -1 leaves nothing to compare, so nothing is scheduled.
                        if (firstVisibleItem == -1) return
                        // Nothing is posted when the activity already holds this position; for
                        // example currentPosition 3 with firstVisibleItem 3 returns here, while 4
                        // goes on to schedule.
                        if (activity.currentPosition == firstVisibleItem) return
                        // Posts the dispatcher to the main looper 500 ms later, carrying the
                        // binding, the new position, the activity and the number 14.
                        Handler(Looper.getMainLooper()).postDelayed(
                            CallbackDispatcher(
                                binding,
                                firstVisibleItem,
                                activity,
                                14
                            ), 500
                        )
                    }
                }
            }

        }
    }
}
