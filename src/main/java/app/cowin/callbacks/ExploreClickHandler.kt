/*
 * Runs a click action on the beneficiaries screen, chosen by mode. Mode 0 opens the system
 * downloads view through the VIEW_DOWNLOADS intent action. Any other mode tracks a refresh click
 * and reloads the beneficiaries.
 */
package app.cowin.callbacks

import android.content.Intent
import app.analytics.AppUtils
import app.certificate.CowinViewModel
import eka.care.cowin.ui.activity.CowinBeneficiariesVer2Activity
import org.json.JSONObject

internal class ExploreClickHandler(
    private val activity: CowinBeneficiariesVer2Activity,
    private val mode: Int,
) : Function0<Unit>
{
    override fun invoke() {
        when (this.mode) {
            0 -> {
                this.activity.startActivity(
                    Intent("android.intent.action.VIEW_DOWNLOADS")
                )
            }
            else -> {
                val jSONObject = JSONObject()
                jSONObject.put("type", "refresh")
                AppUtils.trackEvent(
                    this.activity,
                    "cowin_explore_click",
                    jSONObject
                )
                // The click event is tracked before this check, so it is recorded even when an
                // expired token sends the user to logout instead of fetching.
                if (this.activity.tokenExpired) {
                    this.activity.showLogoutToastAndNavigate()
                    return
                }
                this.activity.cowinViewModel.fetchBeneficiaries()
            }
        }
    }
}
