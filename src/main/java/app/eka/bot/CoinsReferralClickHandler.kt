/*
 * Handles taps on the referral screen, picking the action from the kind fixed at construction.
 */
package app.eka.bot

import android.content.Intent
import android.net.Uri
import app.analytics.AppUtils.logEvent
import com.cysalix.eka.presentation.ui.activity.CoinsReferralActivity
import org.json.JSONObject

/**
 * Kind 0 opens the referral invite link, any other kind closes the screen.
 */
class CoinsReferralClickHandler(
    private val activity: CoinsReferralActivity,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                // The invite tap is logged before the link is read, so it is recorded even when no
                // link is available.
                logEvent(activity, "abha_referral_clicks", JSONObject().put("type", "invite_wa"))
                // The referral response's message is parsed as a URI and opened with ACTION_VIEW;
                // a null response or a null message opens nothing.
                val message = activity.referralViewModel.deleteState.value.abhaReferralResp?.message
                if (message != null) {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(message)))
                }
            }
            else -> activity.finish()
        }
    }
}
