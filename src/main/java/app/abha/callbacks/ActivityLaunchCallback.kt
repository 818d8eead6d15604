/*
 * Launches an Intent from the activity, with the fixed kind choosing the route and flags. Both
 * arguments are cast, so a second argument that is not an ArrayList throws even though no branch
 * reads the list.
 */
package app.abha.callbacks

import android.content.Intent
import eka.care.uhi.presentation.ui.activity.AbhaCardActivity
import java.util.ArrayList

class ActivityLaunchCallback(
    val activity: AbhaCardActivity,
    val kind: Int
) : Function2<Any?, Any?, Any> {

    override fun invoke(param1: Any?, param2: Any?): Any {
        when (kind) {
            0 -> {
                val intent = param1 as Intent
                val options = param2 as ArrayList<*>
                // REORDER_TO_FRONT brings an existing instance of the target activity forward
                // instead of stacking a new one, and the launch goes through detailsLauncher so
                // its result returns to that registered launcher.
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                activity.detailsLauncher.launch(intent)
            }
            1 -> {
                val nextIntent = param1 as Intent
                val someList = param2 as ArrayList<*>
                // Together these flags pop every activity above an existing target instance and
                // reuse that instance rather than creating a second one.
                nextIntent.addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                )
                activity.startActivity(nextIntent)
            }
            else -> {
                val nextIntent = param1 as Intent
                param2 as ArrayList<*>
                activity.startActivity(nextIntent)
            }
        }
        return Unit
    }
}
