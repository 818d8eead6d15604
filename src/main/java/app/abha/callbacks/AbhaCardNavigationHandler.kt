package app.abha.callbacks

import android.content.Intent
import eka.care.uhi.presentation.ui.activity.AbhaCardActivity
import java.util.ArrayList

/**
 * The navigation callback of the ABHA card screen: every kind starts the intent that the app's
 * navigation built (kind 1 reopens "abha", kind 2 the referral page). The list is not read.
 */
class AbhaCardNavigationHandler(private val activity: AbhaCardActivity, private val kind: Int) :
    (Intent, ArrayList<Intent>) -> Unit {
    override fun invoke(intent: Intent, intents: ArrayList<Intent>) {
        activity.startActivity(intent)
    }
}
