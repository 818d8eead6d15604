/*
 * Dispatches one callback shape to several landing-screen actions, choosing the action from the
 * `kind` number fixed when the object is built. Each branch casts the incoming argument to the
 * type that branch expects and acts on the owning `AbhaCreateFragment`. The actions are opening
 * the Aadhaar OTP screen, reporting an Aadhaar number error, showing an error sheet, handling
 * landing CTA taps, following story CTAs and hiding the keyboard. The caller must pass the
 * argument type that matches `kind`, or the cast throws ClassCastException.
 */
package app.abha.ui2

import android.widget.Toast
import app.analytics.AppUtils
import app.base.AppBridge
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.user.model.response.ErrorAction
import eka.care.uhi.data.remote.model.response.AadhaarGenerateOtpResp
import androidx.compose.foundation.text.KeyboardActionScope
import org.json.JSONObject

/**
 * `kind` selects the branch in `invoke`: 0 to 4 are explicit cases and every other value, negative
 * ones included, falls to the keyboard branch.
 */
class AbhaLandingCallback(private val owner: AbhaCreateFragment, private val kind: Int) : (Any?) -> Any {

    override operator fun invoke(arg: Any?): Any {
        when (kind) {
            0 -> {
                val resp = arg as AadhaarGenerateOtpResp
                val self = owner
                // Both `!!` throw NullPointerException if the OTP response lacks a transaction id
                // or mobile hint, so the activity is never opened with partial data.
                self.openAadhaarActivity(resp.txnId!!, resp.mobileNumberHint!!)
            }
            1 -> {
                // The same string serves as the analytics `type` and as the toast text shown to
                // the user.
                val errorType = arg as String
                val self = owner
                val ctx = self.requireContext()
                val props = JSONObject()
                props.put("type", errorType)
                AppUtils.trackEvent(ctx, "aadhaar_number_error", props)
                Toast.makeText(self.activity, errorType, Toast.LENGTH_SHORT).show()
            }
            2 -> {
                val action = arg as ErrorAction?
                val self = owner
                // A null action shows nothing, so only a real `ErrorAction` opens the sheet.
                if (action != null) {
                    val sheet = AbhaErrorBottomSheet(action)
                    // This sheet goes on the activity's fragment manager, unlike the CTA sheets
                    // below, which use the fragment's child manager.
                    val fm = self.requireActivity().supportFragmentManager
                    sheet.show(fm, "ABHA_ERROR_BOTTOM_SHEET")
                }
            }
            3 -> {
                val cta = arg as CTA?
                val self = owner
                // A null CTA or a null action does nothing, and any action string not listed below
                // is ignored silently.
                val actionType = cta?.action
                if (actionType != null) {
                    when (actionType) {
                        "MOBILE" -> {
                            val ctx = self.requireContext()
                            val props = JSONObject()
                            props.put("type", "use_mobile_number")
                            // The MOBILE action is only tracked here; no screen is opened from
                            // this branch.
                            AppUtils.trackEvent(ctx, "abha_create_landing_clicks", props)
                        }
                        "user_info_agreement" -> {
                            val ctx = self.requireContext()
                            val props = JSONObject()
                            props.put("type", "user_info_agreement")
                            AppUtils.trackEvent(ctx, "abha_create_landing_clicks", props)
                            val sheet = UserInfoAgreementBottomSheet()
                            // Shown on `childFragmentManager`, so the sheet belongs to the owning
                            // fragment and goes away with it.
                            sheet.show(self.childFragmentManager, "USER_INFO_AGREEMENT_BOTTOM_SHEET")
                        }
                        "AADHAAR" -> {
                            // The AADHAAR action logs no click event; it hands straight to the
                            // fragment's own submit logic.
                            AbhaCreateFragment.submitAadhaar(self)
                        }
                        "learn_more" -> {
                            val ctx = self.requireContext()
                            val props = JSONObject()
                            props.put("type", "learn_more")
                            AppUtils.trackEvent(ctx, "abha_create_landing_clicks", props)
                            val sheet = LockerInfoSheet()
                            sheet.show(self.childFragmentManager, "LOCKER_INFO_BOTTOM_SHEET")
                        }
                    }
                }
            }
            4 -> {
                val cta = arg as CTA?
                val self = owner
                val ctx = self.requireContext()
                val props = JSONObject()
                // The event is tracked even when `cta` is null, in which case the title put under
                // `type` is null too.
                props.put("type", cta?.title)
                AppUtils.trackEvent(ctx, "abha_story_clicks", props)
                val params = JSONObject()
                val ctaParams = cta?.params
                if (ctaParams != null) {
                    // Each CTA parameter is copied key by key into a JSONObject, so a CTA with no
                    // params sends an empty object.
                    for ((key, value) in ctaParams) {
                        params.put(key, value)
                    }
                }
                // The safe cast yields null when the fragment has no activity or the application
                // is not an `AppBridge`, and then no navigation is requested.
                val bridge = self.activity?.application as? AppBridge
                if (bridge != null) {
                    bridge.getNavigationIntent(
                        self.requireContext(),
                        cta?.pageId ?: "abha",
                        params,
                        IntentLaunchHandler(self, 0)
                    )
                }
            }
            else -> {
                // The argument is cast but not used; any value reaching this branch only causes
                // the keyboard to be hidden.
                val key = arg as KeyboardActionScope
                val self = owner
                AppUtils.hideKeyboard2(self.requireActivity())
            }
        }
        // Every branch returns Unit, so callers get no result from any action.
        return Unit
    }
}
