/*
 * Runs one of two home-page actions, chosen by the action code fixed at construction. Code 0 logs
 * a scan_qr click and opens QRCodeScannerActivity. Any other code calls
 * StaticHelpers.startJsonAction and then opens host.mobileNumber as a URI with ACTION_VIEW. A null
 * value skips the open.
 */
package app.abha.ui2

import android.content.Intent
import app.analytics.AppUtils
import app.callbacks.StaticHelpers
import logging.LogConfig
import eka.care.uhi.presentation.ui.qrscanner.QRCodeScannerActivity
import org.json.JSONObject
import talrovan.TalroVanFragment

class HomeActionClickListener(val host: TalroVanFragment, val action: Int) :
    Function0<Unit> {
    override fun invoke() {
        when (this.action) {
            0 -> {
                AppUtils.trackEvent(
                    host.requireContext(),
                    "abha_homepage_clicks",
                    JSONObject().put("type", "scan_qr")
                )
                host.startActivity(Intent(host.requireContext(), QRCodeScannerActivity::class.java))
            }

            else -> {
                StaticHelpers.startJsonAction(
                    host.requireContext(),
                    "type",
                    "add_to_wallet",
                    "abha_homepage_clicks"
                )
                host.mobileNumber?.let { url ->
                    try {
                        host.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                android.net.Uri.parse(url)
                            )
                        )
                    } catch (_: Exception) {
                        if (LogConfig.isDebugLogEnabled) {
                            android.util.Log.e("Exception", "Something went wrong in Wallet API")
                        }
                    }
                }
            }
        }
    }
}
