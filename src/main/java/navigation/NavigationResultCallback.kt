package navigation

import android.app.Activity
import android.content.Intent
import java.util.ArrayList

/**
 * The callback handed to AppBridge.getNavigationIntent: starts the intent that the app's navigation
 * built, from the given activity. Kind 17 is VerifyConsentPinActivity's return to "abha".
 */
class NavigationResultCallback(private val activity: Activity, private val kind: Int) :
    (Intent, ArrayList<Intent>) -> Unit {
    override fun invoke(intent: Intent, intents: ArrayList<Intent>) {
        activity.startActivity(intent)
    }
}
