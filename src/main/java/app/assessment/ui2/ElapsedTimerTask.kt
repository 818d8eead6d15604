/*
 * Counts its own runs as elapsed seconds and shows the total as an "HH:MM:SS sec" label on the
 * recording sheet's timer view.
 */
package app.assessment.ui2

import java.util.TimerTask

class ElapsedTimerTask(private var seq: AudioRecordingSheet) : TimerTask() {
    private var number = 0

    override fun run() {
        number++
        val totalMinutes = number / 60
        val hours = totalMinutes / 60
        val seconds = number % 60
        val timer =
          "${String.format("%02d", hours)}:${String.format("%02d", totalMinutes % 60)}" +
          ":${String.format("%02d", seconds)} sec"
        val tvTimer = seq.binding.tvTimer
        // A TimerTask runs off the main thread, so the text is set through post.
        tvTimer.post { tvTimer.text = timer }
    }
}
