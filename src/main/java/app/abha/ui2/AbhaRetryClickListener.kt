/*
 * Handles the buttons of the ABHA error sheet, with one action for each Branch. The two retry-with
 * branches delegate to the host sheet, and cancel logs an event and dismisses the sheet. Start
 * logs an event and dismisses the sheet too. It then either ends the host activity when no user
 * oid is present, or navigates to the page named by the host's error action.
 */
package app.abha.ui2

import android.content.Intent
import android.view.View
import app.analytics.AppUtils
import app.base.AppBridge
import app.res.strings.UserSession
import app.ui.screens.IntentDispatcher
import org.json.JSONObject

/**
 * Click listeners of [AbhaErrorBottomSheet].
 */
class AbhaRetryClickListener(
    private val host: AbhaErrorBottomSheet,
    private val branch: Branch,
) : View.OnClickListener {

    enum class Branch {
        RetryWithAadhaar,
        RetryWithMobile,
        RetryCancel,
        RetryStart,
    }

    override fun onClick(v: View?) {
        when (branch) {

            Branch.RetryWithAadhaar -> {
                host.retryWithAadhaar()
            }

            Branch.RetryWithMobile -> {
                host.retryWithMobile()
            }

            Branch.RetryCancel -> {
                AppUtils.trackEvent(host.requireContext(), "abha_clicks", JSONObject().put("type", "retry_cancelled"))
                host.dismiss()
            }

            Branch.RetryStart -> {
                AppUtils.trackEvent(host.requireContext(), "abha_clicks", JSONObject().put("type", "retry_started"))
                host.dismiss()
                val uid = UserSession.getCurrentUser()?.oid
                // With a null or empty oid, the activity is finished with result code 500 and an
                // empty intent, and no navigation happens.
                if (uid.isNullOrEmpty()) {
                    val resultIntent = Intent()
                    host.requireActivity().setResult(500, resultIntent)
                    host.requireActivity().finish()
                } else {
                    val params = JSONObject()
                    // Every entry of the error CTA's params is copied into the JSON object. With
                    // no action or no CTA, the object stays empty and the page id falls back to
                    // "abha".
                    host.action?.errorCTA?.params?.forEach { (k, v) -> params.put(k, v) }
                    (host.requireActivity().application as AppBridge).getNavigationIntent(
                        host.requireContext(), host.action?.errorCTA?.pageId ?: "abha",
                        params, { intent, intents -> IntentDispatcher(host, 20).invoke(intent, intents) }
                    )
                }
            }
        }
    }
}
