/*
 * Handles the outcome of the QR unlock request on JalleTorQRCodeUnlockActivity. On success it
 * stores the returned key id in secure preferences and posts a delayed task. A missing id shows a
 * centred error toast. An error result also dismisses the progress dialog and closes the activity.
 */
package app.jalletor

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.Toast
import app.res.strings.SecurePreferences
import app.records.ui2.putPreferenceValue
import com.cysalix.eka.R as ResourceIds
import com.cysalix.eka.files.model.response.JalleTorResp
import com.cysalix.eka.files.ui.activity.secret_locker.JalleTorQRCodeUnlockActivity

/**
 * Result callback. Type 0 receives a JalleTorResp or null; any other type receives an error
 * string.
 */
class JalleTorResponseHandler(
    val activity: JalleTorQRCodeUnlockActivity,
    val actionType: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (actionType) {
            0 -> {
                val response = value as JalleTorResp?
                if (response?.ekaJalleTorId != null) {
                    // The factory is called first because the next line dereferences
                    // SecurePreferences.mInstance with !!, which throws if no instance exists yet.
                    SecurePreferences.preferencesFactory.getSecurePreferences(activity)
                    putPreferenceValue("SECRET_LOCKER_KEY_ID", response.ekaJalleTorId!!, SecurePreferences.mInstance!!)
                    // The locker home opens on the main thread 1500 ms later (SingleCtaPopupTask mode 0).
                    Handler(Looper.getMainLooper()).postDelayed(SingleCtaPopupTask(activity, 0), 1500L)
                } else {
                    val toast = Toast.makeText(activity, activity.resources.getString(ResourceIds.string.common_error_msg), Toast.LENGTH_LONG)
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.show()
                }
            }
            else -> {
                val throwable = value as String?
                val dialog = activity.progressDialog
                // The dialog is dismissed and the toast shown before finish, so closing the
                // activity is the last step.
                dialog.dismiss()
                val toast = Toast.makeText(activity, activity.resources.getString(ResourceIds.string.common_error_msg), Toast.LENGTH_LONG)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
                activity.finish()
            }
        }
    }
}
