/*
 * Starts and cancels a CountdownDispatcher lasting the given seconds for a named timer; running
 * follows the last start or stop call.
 */
package app.bpm.timer

import android.content.Context
import callbacks.TimerListener

class IntervalTimerStarter(mContext: Context, name: String?, val seconds: Int, mListener: TimerListener) {

    val context: Context
    val listener: TimerListener
    val name: String?
    val timer: CountdownDispatcher
    var running = false

    companion object {
        val TAG: String? = IntervalTimerStarter::class.simpleName
    }

    init {
        context = mContext
        this.name = name
        listener = mListener

        // The third argument is 1 here and 0 in CountdownTimerStarter; 30 seconds become 30000L.
        timer = CountdownDispatcher(this, (seconds * 1000L), 1)
    }

    fun startTimer() {
        running = true
        timer.start()
    }

    /**
     * finished is ignored; every stop cancels the same way.
     */
    fun stopTimer(@Suppress("UNUSED_PARAMETER") finished: Boolean) {
        running = false
        timer.cancel()
    }
}
