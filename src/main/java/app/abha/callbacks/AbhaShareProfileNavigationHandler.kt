/*
 * Receives an intent and a list of intents from the AppBridge navigation call on the share-profile
 * screen, and sends the intent on by kind. Only the intent is used.
 */
package app.abha.callbacks

import android.content.Intent
import eka.care.uhi.presentation.ui.activity.AbhaShareProfileActivity
import com.cysalix.eka.R
import java.util.ArrayList

/**
 * Kind 0 routes to resultLauncher and kind 1 to profileResultLauncher. Other kinds start the intent
 * directly.
 */
class AbhaShareProfileNavigationHandler(
    private val activity: AbhaShareProfileActivity,
    private val kind: Int,
) : (Intent, ArrayList<Intent>) -> Unit {
    override fun invoke(intent: Intent, extras: ArrayList<Intent>) {
        when (kind) {
            0 -> {
                activity.resultLauncher.launch(intent)
            }
            1 -> {
                activity.profileResultLauncher.launch(intent)
            }
            else -> {
                // setFlags replaces any flags already on the intent. NEW_TASK together with
                // CLEAR_TASK clears the current task, so the started activity becomes its root.
                intent.setFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TASK
                )

                activity.startActivity(intent)
                // This is called right after startActivity so that the fade animations apply to
                // this transition.
                activity.overridePendingTransition(
                    R.anim.fade_in,
                    R.anim.fade_out
                )
            }
        }
    }
}
