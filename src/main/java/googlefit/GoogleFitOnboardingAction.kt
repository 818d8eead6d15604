/*
 * Runs one of two Google Fit onboarding choices, picked by type when the action is invoked as a
 * no-argument function. Type 0 records a skip and closes the activity as cancelled. Any other type
 * starts the sync path.
 */
package googlefit

import android.app.Activity
import android.content.Intent
import app.analytics.AppUtils.trackEvent
import app.callbacks.startJsonAction
import app.fit.FitConstants
import app.fit.GoogleFitUtils
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.fitness.FitnessOptions
import org.json.JSONObject

class GoogleFitOnboardingAction(private val fragment: GoogleFitOnboardingFragment,private val type: Int): Function0<Unit> {
    override fun invoke() {
        when(type) {
            0 -> {
                fragment.requireContext().trackEvent("google_fit_onboarding_clicks", JSONObject().put("type", "skip"))
                fragment.activity?.setResult(Activity.RESULT_CANCELED, Intent())
                fragment.activity?.finish()
            }
            else -> {
                fragment.requireContext().startJsonAction("type","sync","google_fit_onboarding_clicks")
                // When permissions are already granted, the activity closes with RESULT_OK.
                // Otherwise the activity stays open while Google Sign-In asks for read access to
                // every step data type, and the result returns to the activity under request code
                // 100.
                if ( !GoogleFitUtils.hasFitnessPermissions(fragment.requireActivity())) {
                    val activity = fragment.requireActivity()
                    val fitnessOptions = FitnessOptions
                        .builder()
                    FitConstants.stepTypes.forEach { fitnessOptions.addDataType(it, FitnessOptions.ACCESS_READ) }
                    val options = fitnessOptions.build()
                    val account = GoogleSignIn.getAccountForExtension(activity, options)
                    if (!GoogleSignIn.hasPermissions(account, options)) {
                        GoogleSignIn.requestPermissions(activity, 100, account, options)
                    }
                } else {
                    fragment.activity?.setResult(Activity.RESULT_OK, Intent())
                    fragment.activity?.finish()
                }
            }
        }
    }
}
