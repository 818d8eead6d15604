/*
 * Handles results from activities launched by AbhaCreateFragment, and the mode set at construction
 * picks which launch this callback serves. Mode 0 refetches the signed-in user after a successful
 * result. Mode 1 turns a successful result into either the creation screen or the login screen,
 * both started through the fragment's abhaResultLauncher, and it reopens the Aadhaar flow when the
 * result is cancelled with method AADHAAR. Modes 2 and above save a returned health ID on success.
 * On cancel, mode 2 reopens Aadhaar, and higher modes restart creation through mobile OTP via
 * abhaLoginLauncher.
 */
package app.abha.ui2

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.analytics.AppUtils
import app.callbacks.StaticHelpers
import app.res.strings.UserSession
import eka.care.uhi.presentation.ui.activity.ABHACreationActivity
import eka.care.uhi.presentation.ui.activity.ABHAOTPActivity
import eka.care.uhi.presentation.ui.activity.UHILoginActivity
import org.json.JSONObject

class AbhaResultHandler(
    val owner: AbhaCreateFragment,
    val mode: Int,
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val fragment = this.owner
        when (this.mode) {
            0 -> {
                // When the user is missing, has no oid, or the result is
                // not OK, nothing is refetched.
                if (result.resultCode == Activity.RESULT_OK) {
                    val currentUser = UserSession.getCurrentUser()
                    if (currentUser != null) {
                        val oid = currentUser.oid
                        if (oid != null) {
                            fragment.userViewModel.fetchUser(oid)
                        }
                    }
                }
            }

            1 -> {
                val data = result.data
                val resultCode = result.resultCode
                if (resultCode == Activity.RESULT_OK) {
                    // getIntExtra falls back to 0 when "unlinkedHid" is absent, so intExtra is
                    // null only when no result Intent came back.
                    val stringExtra = if (data != null) data.getStringExtra("sessionId") else null
                    val intExtra = if (data != null) data.getIntExtra("unlinkedHid", 0) else null
                    val jsonObject = JSONObject()
                    // A missing extra or a value of 0 picks the creation screen, while a nonzero
                    // value or no Intent at all (null) picks the login screen. Both paths log the
                    // same analytics event with a different type value.
                    if (intExtra != null && intExtra == 0) {
                        AppUtils.trackEvent(
                            fragment.requireContext(), "abha_create_landing_mobile",
                            StaticHelpers.newJsonObject(
                                fragment.requireContext(), "requireContext(...)", "type", "create"
                            )
                        )
                        val intent = Intent(
                            fragment.requireContext(),
                            ABHACreationActivity::class.java
                        )
                        intent.putExtra("sessionId", stringExtra)
                        // jsonObject is never filled, so "params" always carries an empty JSON
                        // object.
                        intent.putExtra("params", jsonObject.toString())
                        fragment.abhaResultLauncher.launch(intent)
                    } else {
                        AppUtils.trackEvent(
                            fragment.requireContext(), "abha_create_landing_mobile",
                            StaticHelpers.newJsonObject(
                                fragment.requireContext(),
                                "requireContext(...)",
                                "type",
                                "login"
                            )
                        )
                        val intent2 = Intent(fragment.requireContext(), UHILoginActivity::class.java)
                        intent2.putExtra("sessionId", stringExtra)
                        intent2.putExtra("isProfileFlow", true)
                        intent2.putExtra("params", jsonObject.toString())
                        fragment.abhaResultLauncher.launch(intent2)
                    }
                } else if (resultCode == Activity.RESULT_CANCELED &&
                    (if (data != null) data.getStringExtra("abhaMethod") else null).equals(
                        "AADHAAR",
                        false
                    )
                ) {
                    // The comparison is case-sensitive and null-safe: a missing Intent or extra
                    // yields null, which never equals "AADHAAR", so nothing is opened.
                    fragment.openAadhaarActivity(null, null)
                }
            }

            2 -> {
                val data = result.data
                val resultCode2 = result.resultCode
                // -1 and 0 are the values of Activity.RESULT_OK and Activity.RESULT_CANCELED, the
                // constants that mode 1 names directly.
                if (resultCode2 == -1) {
                    val stringExtra2 = if (data != null) data.getStringExtra("healthId") else null
                    // A health ID that is absent or empty is not saved, and any other value is
                    // passed to the fragment unchanged.
                    if (stringExtra2 != null && stringExtra2.length != 0) {
                        fragment.saveHealthId(stringExtra2)
                    }
                } else if (resultCode2 == 0 &&
                    (if (data != null) data.getStringExtra("abhaMethod") else null).equals(
                        "AADHAAR",
                        false
                    )
                ) {
                    fragment.openAadhaarActivity(null, null)
                }
            }

            else -> {
                val data = result.data
                val resultCode3 = result.resultCode
                // Success is handled exactly as in mode 2; only the cancel branch differs,
                // checking for MOBILE instead of AADHAAR.
                if (resultCode3 == -1) {
                    val stringExtra3 = if (data != null) data.getStringExtra("healthId") else null
                    if (stringExtra3 != null && stringExtra3.length != 0) {
                        fragment.saveHealthId(stringExtra3)
                    }
                } else if (resultCode3 == 0 &&
                    (if (data != null) data.getStringExtra("abhaMethod") else null).equals(
                        "MOBILE",
                        false
                    )
                ) {
                    // Cancelling with method MOBILE logs a mobile click and starts the OTP
                    // activity with the CREATE and ABHA_TAB extras. Its result goes to whatever
                    // callback abhaLoginLauncher was registered with.
                    AppUtils.trackEvent(
                        fragment.requireContext(), "abha_create_landing_clicks",
                        StaticHelpers.newJsonObject(
                            fragment.requireContext(),
                            "requireContext(...)",
                            "type",
                            "mobile"
                        )
                    )
                    val intent = Intent(fragment.requireContext(), ABHAOTPActivity::class.java)
                    intent.putExtra("apiIntent", "CREATE")
                    intent.putExtra("apiScreen", "ABHA_TAB")
                    fragment.abhaLoginLauncher.launch(intent)
                }
            }
        }
    }
}
