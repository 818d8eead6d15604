/*
 * Handles results of activities started from the beneficiaries screen, with mode choosing the
 * case. In mode 0, RESULT_OK means a successful session refresh: it is tracked, tokenExpired is
 * cleared and beneficiaries are refetched. In any other mode, RESULT_OK means a member was added,
 * so the list is refetched and a toast shown. A non-OK result there is checked for an authExpired
 * extra before logging the user out.
 */
package app.cowin.callbacks

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.analytics.AppUtils
import app.base.StringResources
import app.certificate.CowinViewModel
import logging.LogConfig as DebugConfig
import eka.care.cowin.ui.activity.CowinBeneficiariesVer2Activity

internal class BeneficiaryResultCallback(
    private val activity: CowinBeneficiariesVer2Activity,
    private val mode: Int,
) : ActivityResultCallback<ActivityResult>
{
    override fun onActivityResult(result: ActivityResult) {
        when (this.mode) {
            0 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    if (DebugConfig.isDebug) Log.d("log", "refresh_success")

                    AppUtils.trackEvent(
                        this.activity,
                        "cowin_refresh_success",
                        properties = null
                    )
                    // Clearing the flag lets later explore clicks in ExploreClickHandler refetch
                    // instead of sending the user to logout.
                    this.activity.tokenExpired = false
                    this.activity.cowinViewModel.fetchBeneficiaries()
                }
            }
            else -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    this.activity.cowinViewModel.fetchBeneficiaries()
                    Toast.makeText(
                        this.activity,
                        this.activity.getString(StringResources.add_beneficiary_msg),
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    // A cancelled result with no data, or without authExpired set to true, does
                    // nothing.
                    val data: Intent? = result.data
                    if (data != null && data.getBooleanExtra("authExpired", false)) {
                        // The pending action is recorded as ADD_MEMBER before navigating away, so
                        // it is set when the logout flow begins.
                        this.activity.pendingAction.type = "ADD_MEMBER"
                        this.activity.showLogoutToastAndNavigate()
                    }
                }
            }
        }
    }
}
