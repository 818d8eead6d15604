/*
 * Handles clicks on a granted-consent details screen, with the Int given at construction choosing
 * the behaviour. Kinds 0 and 1 close the hosting activity. Any other kind records an analytics
 * event and swaps in a RevokeFragment built from the fragment's consent fields.
 */
package app.abha.ui2

import android.os.Bundle
import android.view.View
import app.analytics.AppUtils
import com.cysalix.eka.R.id as IdRes
import org.json.JSONObject

/** Click handlers of [GrantedConsentDetailsFragment]; [kind] selects the action. */
class AbhaClickListener2(
    val fragment: GrantedConsentDetailsFragment,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Kinds 0 and 1 act the same. The ?. makes both do nothing when the fragment has no
        // activity.
        when (kind) {
            0 -> {
                fragment.activity?.finish()
            }
            1 -> {
                fragment.activity?.finish()
            }
            else -> {
                // requireContext throws if the fragment is detached, so this branch needs an
                // attached fragment even though the activity lookup below tolerates null.
                AppUtils.trackEvent(
                    fragment.requireContext(),
                    "abha_clicks",
                    JSONObject().put("type", "consent_revoke")
                )
                val supportFragmentManager = fragment.activity?.supportFragmentManager
                // With no activity, the event is still tracked but no screen change happens.
                if (supportFragmentManager != null) {
                    val transaction = supportFragmentManager.beginTransaction()
                    val bundle = Bundle()
                    bundle.putString("consentID", fragment.consentId)
                    bundle.putString("healthId", fragment.healthId)
                    bundle.putString("requesterName", fragment.consentStatus)
                    val revokeFragment = RevokeFragment()
                    revokeFragment.arguments = bundle
                    // Adding the transaction to the back stack lets Back return to the details
                    // screen after RevokeFragment replaces whatever occupies fragment_container.
                    transaction.addToBackStack(null)
                    transaction.setReorderingAllowed(true)
                    transaction.replace(IdRes.fragment_container, revokeFragment, null)
                    transaction.commit()
                }
            }
        }
    }
}
