/*
 * Turns LiveData results into effects on a ConfirmSavePrivateKeyBottomSheet, typed as a
 * one-argument function so it can be passed wherever an (Any?) -> Unit is expected. On success it
 * stores the response id and the sheet's "locker_key" argument in SecurePreferences, then
 * dismisses the sheet 1.5 seconds later.
 */
package app.locker.ui

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.Toast
import app.records.ui2.putPreferenceValue
import app.res.strings.SecurePreferences
import app.resources3.StringResources
import com.cysalix.eka.files.model.response.JalleTorResp

// Type 0 handles the secret locker response, any other type shows the error toast
class LockerKeyCallback(val owner: ConfirmSavePrivateKeyBottomSheet, val callbackType: Int) :
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (callbackType) {
            0 -> {
                // A null value is allowed, but a value of another type throws ClassCastException.
                val resp = value as JalleTorResp?
                if (resp?.ekaJalleTorId != null) {
                    // Initialised before each write, since mInstance is read with !! and would
                    // throw if left null.
                    SecurePreferences.initialize(owner.requireContext())
                    putPreferenceValue(
                        "SECRET_LOCKER_KEY_ID",
                        resp.ekaJalleTorId!!,
                        SecurePreferences.mInstance!!
                    )
                    // Null when the sheet has no arguments or no "locker_key" entry, and stored as
                    // it is.
                    val base64Key = owner.arguments?.getString("locker_key")
                    SecurePreferences.initialize(owner.requireContext())
                    putPreferenceValue(
                        "SECRET_LOCKER_ENC_KEY",
                        base64Key,
                        SecurePreferences.mInstance!!
                    )
                    // The 1500 ms delay on the main thread leaves the screen visible briefly
                    // before the sheet closes.
                    Handler(Looper.getMainLooper()).postDelayed({
                        owner.dismiss()
                    }, 1500)
                } else {
                    val toast = Toast.makeText(
                        owner.requireContext(),
                        owner.resources.getString(StringResources.common_error_msg),
                        Toast.LENGTH_LONG
                    )
                    // Centres the toast on screen instead of using the default position.
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.show()
                }
            }

            else -> {
                val toast = Toast.makeText(
                    owner.requireContext(),
                    owner.resources.getString(StringResources.common_error_msg),
                    Toast.LENGTH_LONG
                )
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            }
        }
    }
}
