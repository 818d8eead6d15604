package app.stepsync

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.base.AppBridge
import app.fit.FitConstants
import app.state2.HealthSyncViewModel
import com.cysalix.eka.device.data.remote.dto.request.HealthData
import com.cysalix.eka.device.data.remote.dto.request.HealthRequestData
import java.time.ZonedDateTime

/**
 * The end of a forward Google Fit step read (kind 1, the only one built): the steps read (a list of HealthData) are
 * uploaded, the read's end time is stored as the next start ("gfit_forward_timestamp"), and onSynced hears whether it
 * worked. Anything other than a list (the read failed) reports false and keeps the stored start.
 */
class StepSyncCallback(
    private val activity: AppCompatActivity,
    private val time: ZonedDateTime,
    private val onSynced: (Boolean) -> Unit,
    private val kind: Int,
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        val steps = value as? List<HealthData>
        if (steps == null) {
            onSynced(false)
            return
        }
        (activity.application as? AppBridge)?.setValue("gfit_forward_timestamp", time.toEpochSecond())
        if (steps.isNotEmpty()) {
            ViewModelProvider(activity)[HealthSyncViewModel::class.java]
                .uploadHealthData(HealthRequestData(listOf(FitConstants.source), steps))
        }
        onSynced(true)
    }
}
