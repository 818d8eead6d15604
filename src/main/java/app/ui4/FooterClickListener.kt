/*
 * Handles footer clicks by branching on the integer mode fixed at construction. Mode 0 opens the
 * system details page for this app. Mode 1 logs a privacy event, then asks the application, as an
 * AppBridge, to navigate to "privacy_info". Any other mode logs a smart-report event and shows an
 * info bottom sheet.
 */
package app.ui4

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import app.analytics.AppUtils
import app.base.AppBridge
import base.BaseActivity
import app.core.helpers.CallHelpers
import app.drarevo.WelviTixGeneralInfoSheet
import org.json.JSONObject

class FooterClickListener(private val context: Context, private val mode: Int) : View.OnClickListener
{
    override fun onClick(v: View)
    {
        when (mode)
        {
            0 ->
            {
                //-- Settings --//
                val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS").apply {
                    // The "package" scheme with this app's package name makes the settings screen
                    // show this app's own entry.
                    data = Uri.fromParts("package", context.packageName, null)
                }
                context.startActivity(intent)
            }
            1 ->
            {
                //-- Analytics --//
                val payload = CallHelpers.createJsonObject("type", "privacy_policy")
                AppUtils.trackEvent(context, "privacy_click_bottom", payload)
                //-- Navigation --//
                val base = context.applicationContext as AppBridge
                // Both casts throw if the application does not implement AppBridge or the context
                // is not an Activity.
                base.navigateTo(context as Activity, "privacy_info", null)
            }
            else ->
            {
                //-- Analytics --//
                val details = JSONObject()
                details.put("type", "learn_more_smart_report")
                AppUtils.trackEvent(context, "learn_more_smart_report", details)
                val bottomSheet = WelviTixGeneralInfoSheet()
                // Every mode other than 0 and 1 ends here, so the context must be a BaseActivity
                // or the cast throws.
                bottomSheet.show((context as BaseActivity).supportFragmentManager, "SMART_REPORT_INFO_BOTTOM_SHEET")
            }
        }
    }
}
