/*
 * Acts as a two-argument callback for the journey screen, where the int given at construction
 * picks the action each time it is invoked. Kinds 0 to 2 cast the first argument to an Intent and
 * start it in one of three ways: directly, through the activity's result launcher, or over a
 * cleared stack. Any other kind opens AbhaCardActivity, passing the card details as a JSON string.
 */
package app.abha.callbacks

import android.content.Intent
import eka.care.uhi.presentation.ui.activity.AbhaCardActivity
import eka.care.uhi.presentation.ui.activity.AbhaJourneyActivity
import org.json.JSONObject
import app.res.strings.UserSession

class AbhaJourneyCallback(
    private val activity: AbhaJourneyActivity,
    private val kind: Int
) : (Any?, Any?) -> Unit {

    override fun invoke(first: Any?, second: Any?) {
        when (kind) {
            0 -> activity.startActivity(first as Intent)
            1 -> activity.resultLauncher.launch(first as Intent)
            2 -> {
                val nextIntent = first as Intent
                // CLEAR_TOP with SINGLE_TOP reuses an instance of the target already in the back
                // stack and closes the screens above it.
                nextIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                activity.startActivity(nextIntent)
            }
            else -> {
                val abhaNumber = first as String?
                val name = second as String

                activity.trackLandingClick(JSONObject().put("type", "qr"))
                val currentUserData = UserSession.getCurrentUser()

                // Build params bundle for AbhaCardActivity
                val bundle = JSONObject().apply {
                    // Takes the first health ID. A null user, null list or empty list puts
                    // null, which org.json treats as removing the key, so healthId is left out.
                    put("healthId", currentUserData?.healthIDs?.firstOrNull())
                    put("abhaNumber", abhaNumber)
                    put("name", name)
                }

                val selectedActivity = Intent(activity, AbhaCardActivity::class.java).apply {
                    putExtra("params", bundle.toString())
                }
                activity.startActivity(selectedActivity)
            }
        }
    }
}
