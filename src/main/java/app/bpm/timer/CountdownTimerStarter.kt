/*
 * Starts and cancels a CountdownDispatcher over a fixed number of seconds for a named timer, with
 * running tracking the last start or stop call.
 */
package app.bpm.timer

import android.content.Context
import callbacks.TimerListener

class CountdownTimerStarter(mContext: Context, name: String?, val seconds: Int, mListener: TimerListener) {

    val context: Context
    val listener: TimerListener
    val name: String?
    val timer: CountdownDispatcher
    var running = false

    companion object {
        val TAG: String? = CountdownTimerStarter::class.simpleName
    }

    init {
        context = mContext
        this.name = name
        listener = mListener

        // seconds * 1000L is Long arithmetic, so 90 gives 90000L without Int overflow.
        timer = CountdownDispatcher(this, (seconds * 1000L), 0)
    }

    fun startTimer() {
        running = true
        timer.start()
    }

    fun stopTimer() {
        running = false
        timer.cancel()
    }
}
