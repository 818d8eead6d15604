/*
 * Shows one of six consent detail screens in the fragment container, chosen from two intent
 * extras. consentRequest picks the kind: "consent", "subscription" or "authorization". consentType
 * picks between the pending screen and the granted screen. All four extras go unchanged to the
 * chosen fragment through a single argument bundle. A fragment is added only when consentRequest
 * matches one of the three kinds.
 */
package eka.care.uhi.presentation.ui.activity

import app.abha.ui2.GrantedAuthorisationDetailsFragment
import app.abha.ui2.GrantedConsentDetailsFragment
import app.abha.ui2.GrantedSubscriptionDetailsFragment
import app.abha.ui2.PendingAuthorisationFragment
import app.abha.ui2.PendingConsentDetailsFragment
import app.abha.ui2.PendingSubscriptionDetailsFragment
import android.os.Bundle
import androidx.fragment.app.commit
import base.BaseActivity
import viewbinding.ActivityBinding
import com.cysalix.eka.R.id as IdRes

class ConsentManagerActivity : BaseActivity() {

    private var consentType: String? = null
    private var consentId: String? = null
    private var healthId: String? = null
    private var consentRequest: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityBinding.inflate(layoutInflater).root)

        consentType = intent.getStringExtra("consentType")
        consentRequest = intent.getStringExtra("consentRequest")
        // The intent key is "consentID" with a capital ID, and the same key is reused in the
        // bundle below.
        consentId = intent.getStringExtra("consentID")
        healthId = intent.getStringExtra("healthId")

        // This single bundle becomes the arguments of whichever fragment is picked, so every
        // screen reads the same four keys.
        val bundle = Bundle().apply {
            putString("consentType", consentType)
            putString("consentRequest", consentRequest)
            putString("consentID", consentId)
            putString("healthId", healthId)
        }

        // equals on a nullable String compares a null value as false instead of throwing, and with
        // ignoreCase false "Consent" does not match. When consentRequest matches none of the three
        // strings, no fragment is added and the container stays empty.
        if (consentRequest.equals("consent", ignoreCase = false)) {
            // Only the exact "REQUESTED" value gives the pending screen; any other consentType,
            // including null, falls to the granted one. For example, "consent" with "GRANTED"
            // opens GrantedConsentDetailsFragment.
            if (consentType.equals("REQUESTED", ignoreCase = false)) {
                supportFragmentManager.commit {
                    val fragment = PendingConsentDetailsFragment()
                    fragment.arguments = bundle
                    replace(IdRes.fragment_container, fragment)
                }
            } else {
                supportFragmentManager.commit {
                    val fragment = GrantedConsentDetailsFragment()
                    fragment.arguments = bundle
                    replace(IdRes.fragment_container, fragment)
                }
            }
        } else if (consentRequest.equals("subscription", ignoreCase = false)) {
            // Subscriptions split the same way: "subscription" with "REQUESTED" opens
            // PendingSubscriptionDetailsFragment.
            if (consentType.equals("REQUESTED", ignoreCase = false)) {
                supportFragmentManager.commit {
                    val fragment = PendingSubscriptionDetailsFragment()
                    fragment.arguments = bundle
                    replace(IdRes.fragment_container, fragment)
                }
            } else {
                supportFragmentManager.commit {
                    val fragment = GrantedSubscriptionDetailsFragment()
                    fragment.arguments = bundle
                    replace(IdRes.fragment_container, fragment)
                }
            }
        } else if (consentRequest.equals("authorization", ignoreCase = false)) {
            // Authorizations split the same way, with any non-"REQUESTED" type opening
            // GrantedAuthorisationDetailsFragment.
            if (consentType.equals("REQUESTED", ignoreCase = false)) {
                supportFragmentManager.commit {
                    val fragment = PendingAuthorisationFragment()
                    fragment.arguments = bundle
                    replace(IdRes.fragment_container, fragment)
                }
            } else {
                supportFragmentManager.commit {
                    val fragment = GrantedAuthorisationDetailsFragment()
                    fragment.arguments = bundle
                    replace(IdRes.fragment_container, fragment)
                }
            }
        }
    }
}
