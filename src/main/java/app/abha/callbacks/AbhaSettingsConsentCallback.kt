package app.abha.callbacks

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.base.AppBridge
import eka.care.uhi.presentation.ui.activity.AbhaSettingsActivity

/**
 * Both modes ignore the contents of the returned ActivityResult.
 */
class AbhaSettingsConsentCallback(
    private val activity: AbhaSettingsActivity,
    private val mode: Int
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(p0: ActivityResult) {
        when (mode) {
            0 -> return activity.viewModel.fetchProfileInfo()
            else -> {
                val app: AppBridge? = activity.application as? AppBridge
                // Loading becomes true only when the stored flag for this health id is true. A
                // missing flag, or an application that is not AppBridge, gives false.
                activity.viewModel.loading.value = app?.getValue("consentPinSet${activity.viewModel.healthId}", false) == true
            }
        }
        return
    }
}
