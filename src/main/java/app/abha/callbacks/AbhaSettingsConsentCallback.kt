package app.abha.callbacks

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.base.AppBridge as IAmCommon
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
                val app: IAmCommon? = activity.application as? IAmCommon
                // Loading becomes true only when the stored flag for this health id is true. A
                // missing flag, or an application that is not IAmCommon, gives false.
                activity.viewModel.loading.value = app?.getValue("consentPinSet${activity.viewModel.healthId}", false) == true
            }
        }
        return
    }
}
