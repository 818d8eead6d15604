/*
 * Runs one of two click outcomes for the revoked sign-in sheet. Each outcome logs a
 * revoked_sign_in_bottom_sheet event with its type before dismissing the sheet.
 */
package app.dralevio

import app.analytics.AppUtils
import org.json.JSONObject

/**
 * Click action of the revoked sign-in sheet: 0 closes it for later, any other value starts the sync.
 */
internal class RevokedSheetAction(
    private val sheet: RevokedStateGmailSigninBottomSheet,
    private val action: Int,
) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> {
                AppUtils.trackEvent(
                    sheet.requireContext(),
                    "revoked_sign_in_bottom_sheet",
                    JSONObject().apply { put("type", "will_do_later") },
                )
                sheet.dismiss()
            }
            else -> {
                AppUtils.trackEvent(
                    sheet.requireContext(),
                    "revoked_sign_in_bottom_sheet",
                    JSONObject().apply { put("type", "sync_button") },
                )
                sheet.dismiss()
                // With no callback set, this branch only logs and dismisses.
                sheet.callback?.startSync()
            }
        }
    }
}
