/*
 * Handles one-argument callbacks for the measurement screen. Kind 0 takes a preview StreamState.
 * Any other kind takes a String, which is shown in the report with the current bpmValue text in
 * MEASURING status. It always returns Unit.
 */
package app.bpm.flow

import model.MotionStatus
import androidx.camera.view.PreviewView.StreamState
import com.cysalix.bpm.ui.activity.BpmActivity

/** One-argument callback for [BpmActivity]; [kind] selects the action. */
class BpmInvokeFunction(@JvmField val activity: BpmActivity, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(any: Any?): Any? {
        when (kind) {
            0 -> {
                val state = any as StreamState?
                BpmActivity.TAG
                if (state != null) {
                    activity.historyBuffer.javaClass
                }
            }
            else -> {
                val trackEventType = any as String
                BpmActivity.TAG
                this.activity.binding.report.showReport(trackEventType, activity.bpmValue?.toString(), MotionStatus.MEASURING)
            }
        }
        return Unit
    }
}
