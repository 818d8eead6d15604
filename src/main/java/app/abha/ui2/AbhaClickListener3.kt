/*
 * Handles clicks on the ABHA home screen. The `kind` given at construction picks the action. Each
 * click first logs an analytics event, then opens consent manager settings (0), the QR scanner (1)
 * or, for any other value, the profile selection route through the application's AppBridge.
 */
package app.abha.ui2

import android.content.Intent
import android.view.View
import app.analytics.AppUtils
import app.base.AppBridge
import eka.care.uhi.presentation.ui.activity.AbhaSettingsActivity
import eka.care.uhi.presentation.ui.qrscanner.QRCodeScannerActivity
import org.json.JSONObject

internal class AbhaClickListener3(
    private val fragment: HealthIdHomeFragment,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        // kind never changes after construction, so a given listener always takes the same branch.
        when (kind) {
            0 -> {
                AppUtils.trackEvent(
                    fragment.requireContext(),
                    "abha_clicks",
                    JSONObject().put("type", "consent_manager_settings")
                )
                fragment.startActivity(
                    Intent(
                        fragment.activity,
                        AbhaSettingsActivity::class.java
                    )
                )
            }
            1 -> {
                AppUtils.trackEvent(
                    fragment.requireContext(),
                    "abha_clicks",
                    JSONObject().put("type", "scan_qr")
                )
                fragment.startActivity(
                    Intent(
                        fragment.requireContext(),
                        QRCodeScannerActivity::class.java
                    )
                )
            }
            else -> {
                // The fragment's application must implement AppBridge, otherwise this cast throws
                // ClassCastException.
                AppUtils.trackEvent(fragment.requireContext(), "my_profile_click", JSONObject())
                (fragment.requireActivity().application as AppBridge).navigateTo(
                    fragment.requireActivity(),
                    "profile_select",
                    null
                )
            }
        }
    }
}
