/*
 * Maps an integer tag to one UI action and runs it on a payload that is cast to the type that tag
 * expects. Each call of invoke takes one branch of the when and usually returns Unit. Two tags
 * return a value instead: tag 2 returns a list size and tag 20 returns a NotificationManager. Many
 * branches send an analytics event through AppUtils before they act, and several navigate through
 * the application's AppBridge. The payload and the tag must match: a payload of the wrong type
 * throws ClassCastException at the cast.
 */
package unnamed

import app.abha.ui2.AadhaarMobileNumberFragment
import app.abha.ui2.AadharOtpFragment
import app.abha.ui2.AbhaMobileNumberFragment
import app.abha.ui2.AbhaMobileOtpFragment
import app.abha.ui2.AbhaScanInfoBottomSheet
import app.account.ActionCardViewModel
import app.account.ProfileViewModel
import app.analytics.AppUtils
import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.base.AppBridge
import com.cysalix.bpm.ui.activity.BpmIntroActivity
import com.cysalix.eka.device.presentation.ui.activity.DeviceIntegrationActivity
import com.cysalix.eka.device.presentation.ui.activity.LeaderBoardActivity
import com.cysalix.eka.discovery.ui.activity.InviteDoctorThankYouMainActivity
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.PaymentCancelledActivity
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.SlotsActivity
import com.cysalix.eka.files.notification.DraleVioStatusForegroundService
import com.cysalix.eka.files.ui.activity.InsightsActivity
import com.cysalix.eka.files.ui.activity.SelectProfileForRecordsTransferActivity
import com.cysalix.eka.notifications.ui.activity.NotificationSettingsActivity
import com.cysalix.eka.user.ui.activity.CreateProfileActivity
import com.cysalix.eka.user.ui.activity.DeleteProfileActivity
import com.cysalix.eka.user.ui.activity.MedicalConditionsActivity
import com.cysalix.eka.user.ui.activity.PermissionsActivity
import app.abha.callbacks.LinkStatus
import eka.care.uhi.data.remote.model.request.AbhaKycConfirmOtpReq
import eka.care.uhi.presentation.ui.activity.AbhaDataLinkActivity
import eka.care.uhi.presentation.ui.activity.AbhaJourneyActivity
import app.obvolio.HomeViewModel
import journey.Journey
import kotlinx.coroutines.launch
import logging.LogConfig
import org.json.JSONObject
import insights.InsightsClickListener
import app.records.ui.ProfileSelectAdapter

/**
 * Runs one of several captured click or lifecycle actions, chosen by [tag], against [payload].
 */
class ActionDispatcher(
    val payload: Any?,
    val tag: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (tag) {
            0 -> (payload as AadhaarLoginFragment).submitAadhaarNumber()
            1 -> (payload as AbhaNumberKycFragment).submitAadhaarNumber()
            // Only this branch and tag 20 give a real result, and the early return skips the
            // trailing Unit. For example, a list of three items returns 3.
            2 -> return (payload as List<*>).size
            3 -> (payload as DeviceIntegrationActivity).finish()
            4 -> (payload as LeaderBoardActivity).finish()
            5 -> {
                val activity = payload as PaymentCancelledActivity
                val it = JSONObject().put("type", "cancel")
                AppUtils.trackEvent(activity, "bnb_order_cancel_clicks", it)
                activity.onBackPressedDispatcher.onBackPressed()
            }
            6 -> (payload as SlotsActivity).onBackPressedDispatcher.onBackPressed()
            7 -> {
                // The payload must be both an InsightsClickListener and an InsightsActivity, or
                // the second cast throws.
                val activity = (payload as InsightsClickListener) as InsightsActivity
                AppUtils.trackEvent(activity, "health_insight_card_click", null)
                // This safe cast quietly skips navigation when the application is not an
                // AppBridge, after the event has already been tracked. Tags 12 and 19 cast without
                // the question mark and throw instead.
                val appBridge = activity.application as? AppBridge
                appBridge?.navigateTo(activity, "view_all_lab_params", null)
            }

            8 -> {
                // The activity is reached through the adapter's listener, so that listener must be
                // a SelectProfileForRecordsTransferActivity.
                val activity = (payload as ProfileSelectAdapter).listener as SelectProfileForRecordsTransferActivity
                val properties = JSONObject().put("choose_action", "create_profile")
                AppUtils.trackEvent(
                    activity,
                    "gmail_profile_selector_click",
                    properties
                )
                val it = Intent(activity, CreateProfileActivity::class.java)
                it.putExtra("gmail_records_profile_mapping", true)
                it.putExtra("profile_info", activity.profileInfo)
                it.putExtra("link_profile", true)
                val message = "autoFillProifleInfo = " + activity.profileInfo
                if (LogConfig.debugLogEnabled) {
                    Log.d("log", message)
                }

                // The CreateProfileActivity is started through the activity's result launcher, so
                // whatever it returns goes to that launcher's callback rather than to this code.
                activity.activityResultLauncher.launch(it)
            }

            9 -> {
                (payload as NotificationSettingsActivity).onBackPressedDispatcher.onBackPressed()
            }

            10 -> (payload as ProfileViewModel).loadUserDetails(true)
            11 -> {
                (payload as DeleteProfileActivity).startActivity(
                    Intent(
                        "android.intent.action.VIEW",
                        Uri.parse("https://login.example/workspace/patient-sign-in?next=https://product.example/s/for-patients/delete-account")
                    )
                )
            }

            12 -> {
                val activity = payload as MedicalConditionsActivity
                val properties = JSONObject()
                // A null medicalProfile, cta or params map leaves properties as an empty JSON
                // object, which is still passed on to navigation.
                val params = activity.medicalProfile?.cta?.params
                if (params != null) {
                    for ((key, value) in params) {
                        properties.put(key, value)
                    }
                }

                val appBridge = activity.application as AppBridge
                // Falls back to "tab_2" when any link in the medicalProfile, cta or pageId chain
                // is null.
                val pageId = activity.medicalProfile?.cta?.pageId ?: "tab_2"
                appBridge.navigateTo(activity, pageId, properties)
            }

            13 -> {
                val activity = payload as PermissionsActivity
                val it = JSONObject().put("type", "yes_button")
                AppUtils.trackEvent(activity, "prominent_disclosure_click", it)
                val permissions = arrayOf("android.permission.CAMERA", "android.permission.RECORD_AUDIO")

                // Stops at the first permission that is not granted and requests both of them
                // together. For example, if CAMERA is granted but RECORD_AUDIO is not, the second
                // pass requests both. The early return then skips setResult and finish.
                for (permission in permissions) {
                    if (ContextCompat.checkSelfPermission(
                            activity.baseContext,
                            permission
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        ActivityCompat.requestPermissions(
                            activity,
                            arrayOf("android.permission.CAMERA", "android.permission.RECORD_AUDIO"),
                            10
                        )
                        return Unit
                    }
                }

                // This point is reached only when both permissions were already granted.
                if (LogConfig.debugLogEnabled) {
                    Log.d("log", "granted all the permissions")
                }

                // The caller reads RESULT_OK as consent given.
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }


            // Any tag that has no branch here, such as 14, 16, 26 or 27, falls through to the else
            // branch.
            15 -> (payload as InviteDoctorThankYouMainActivity).navigateToDoctorMain("invite_doctor_thank_you_done")

            17 -> {
                val activity = payload as BpmIntroActivity
                val it = JSONObject().put("type", "continue")
                AppUtils.trackEvent(activity, "bpm_first_time_video", it)
                activity.navigateToLanding()
            }

            18 -> {
                val activity = payload as AbhaDataLinkActivity
                // Enum constants are singletons, so the identity check acts as an equality check.
                // The state changes only from DATA_LINKING to DATA_LINKED, and every other state
                // is left as it is.
                if (activity.viewModel.linkMode.value === LinkStatus.DATA_LINKING) {
                    activity.viewModel.linkMode.value = LinkStatus.DATA_LINKED
                }
            }

            19 -> {
                val activity = payload as AbhaJourneyActivity
                val it = JSONObject().put("type", "close")
                activity.trackLandingClick(it)
                // Saves an empty Journey so that the stored journey data is replaced before the
                // user leaves the flow.
                activity.viewModel.saveJourneyData(Journey())
                val appBridge = activity.application as AppBridge
                appBridge.navigateTo(
                    activity, "abha",
                    JSONObject()
                )
                // Navigation is requested first, while the activity is still a live context, and
                // only then does the activity finish.
                activity.finish()
            }

            20 -> {
                val service = payload as DraleVioStatusForegroundService
                // The result is returned to the caller as it is and can be null if the service is
                // unavailable.
                return ContextCompat.getSystemService(
                    service.applicationContext,
                    NotificationManager::class.java
                )
            }

            21 -> (payload as HomeViewModel).loadActionCards()
            // Setting isPlaying to true has an effect only through whatever observes this value.
            22 -> (payload as ActionCardViewModel).isPlaying.value = true
            23 -> {
                val fragment = payload as AbhaMobileNumberFragment
                val context = fragment.requireContext()
                AppUtils.trackEvent(context, "abha_details_clicks", JSONObject().put("type", "submit_abha_details"))
                fragment.sendOtp()
            }

            24 -> {
                val fragment = payload as AbhaMobileOtpFragment
                val otpCode = fragment.otpCode
                // When otpCode is null nothing is submitted, so the tap has no effect.
                if (otpCode != null) {
                    fragment.submitOtp(otpCode)
                }
            }

            25 -> (payload as AadhaarMobileNumberFragment).submitMobileNumber()


            28 -> {
                val fragment = payload as AadharOtpFragment
                val context = fragment.requireContext()
                // The page view is tracked even when params is null and no confirmation is sent.
                AppUtils.trackPageView(context, "aadhar_otp_verifying", null)
                val otp = fragment.params
                if (otp != null) {
                    // The request combines the fragment's params, used as the OTP, with its
                    // transactionId.
                    fragment.viewModel.confirmKycOtp(
                        AbhaKycConfirmOtpReq(otp, fragment.transactionId)
                    )
                }
            }

            else -> {
                // Every unmatched tag lands here, so the payload must be an
                // AbhaScanInfoBottomSheet whenever the tag has no branch above.
                val fragment = payload as AbhaScanInfoBottomSheet
                val context = fragment.requireContext()
                AppUtils.trackEvent(context, "abha_scan_intro_click", null)
                fragment.dismiss()
            }
        }

        // This is the shared result for every branch that did not return earlier.
        return Unit
    }
}
