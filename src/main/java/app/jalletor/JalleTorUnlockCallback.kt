/*
 * Handles the outcome of an unlock request for the words-unlock screen, with mode choosing the
 * path. In mode 0, a response that carries ekaJalleTorId has that id saved in secure preferences
 * under SECRET_LOCKER_KEY_ID, and then DispatchRunnable mode 21 is posted to the main thread after
 * 1.5 seconds. Any other mode dismisses the progress dialog and shows a centred error toast.
 */
package app.jalletor

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.Toast
import com.cysalix.eka.files.model.response.JalleTorResp
import com.cysalix.eka.files.ui.activity.secret_locker.JalleTorWordsUnlockActivity
import app.dispatch5.DispatchRunnable
import app.records.ui2.putPreferenceValue
import app.res.strings.SecurePreferences
import app.resources3.StringResources

class JalleTorUnlockCallback(
    private val activity: JalleTorWordsUnlockActivity,
    // 0 handles the unlock response, any other value an error
    private val mode: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // A null response and a response without ekaJalleTorId both count as an error
                // and stop here.
                val response = value as JalleTorResp?
                if (response?.ekaJalleTorId == null) {
                    // This branch shows the toast but leaves progressDialog as it is, unlike the
                    // error mode below.
                    Toast.makeText(
                        activity,
                        activity.resources.getString(StringResources.common_error_msg),
                        Toast.LENGTH_LONG
                    ).apply {
                        setGravity(Gravity.CENTER, 0, 0)
                        show()
                    }
                    return
                }

                // Secure preferences are requested before mInstance is read a few lines down.
                SecurePreferences.preferencesFactory.getSecurePreferences(activity)

                val ekaJalleTorId = response.ekaJalleTorId!!

                // Throws NullPointerException if SecurePreferences.mInstance has not been set.
                val prefs = SecurePreferences.mInstance!!

                // The id is written before the delayed runnable is posted, so it is already stored
                // when that runnable runs.
                putPreferenceValue("SECRET_LOCKER_KEY_ID", ekaJalleTorId, prefs)

                val runnable = DispatchRunnable(activity, 21)
                Handler(Looper.getMainLooper()).postDelayed(runnable, 1500L)
            }
            else -> {
                val progressDialog = activity.progressDialog
                progressDialog.dismiss()

                Toast.makeText(
                    activity,
                    activity.resources.getString(StringResources.common_error_msg),
                    Toast.LENGTH_LONG
                ).apply {
                    setGravity(Gravity.CENTER, 0, 0)
                    show()
                }
            }
        }
    }
}
