/*
 * Handles the result of a backward fitness read by recording the backward timestamp in the
 * application, uploading the rows through the activity's HealthSyncViewModel, and reporting
 * success or failure to the optional callback.
 */
package app.fit

import base.BaseActivity
import androidx.lifecycle.ViewModelProvider
import app.base.AppBridge
import app.cognito.serializers.HealthDataScreens
import app.state2.HealthSyncViewModel
import com.cysalix.eka.device.data.remote.dto.request.HealthData
import com.cysalix.eka.device.data.remote.dto.request.HealthRequestData

class FitBackwardSyncCallback(
    private val activity: BaseActivity,
    private val backwardTimestamp: Long,
    private val callback: ((Boolean) -> Unit)?,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // A value that is not an ArrayList throws here, outside the try, so the callback is not
        // invoked for it.
        val list = value as ArrayList<List<*>>
        val application = activity.application as? AppBridge
        // The timestamp is saved before the upload, so it stays saved even when the upload throws.
        application?.setValue("gfit_backward_timestamp", backwardTimestamp)
        val viewModel =
            ViewModelProvider(activity).get(
                HealthSyncViewModel::class.java
            )
        try {
            // An empty list skips the upload but still reports true.
            if (list.size > 0) {
                viewModel.uploadHealthData(
                    healthData =
                        HealthRequestData(
                            sources = HealthDataScreens.wrapSingle(FitConstants.source),
                            data = list as List<HealthData>,
                        ),
                )
                callback?.invoke(true)
            } else {
                callback?.invoke(true)
            }
        } catch (ex: Exception) {
            callback?.invoke(false)
        }
    }
}
