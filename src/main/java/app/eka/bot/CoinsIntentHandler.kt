/*
 * Launches the next intent through the coins activity's result launcher each time it is invoked.
 */
package app.eka.bot

import android.content.Intent
import com.cysalix.eka.presentation.ui.activity.CoinsActivity
import java.util.ArrayList

class CoinsIntentHandler(
    private val activity: CoinsActivity,
    private val kind: Int
) : (Intent, ArrayList<*>) -> Unit {
    override fun invoke(nextIntent: Intent, unused: ArrayList<*>) {
        // Every kind takes the same launch path, and the list argument is never read.
        when (kind) {
            0 -> activity.activityResultLauncher.launch(nextIntent)
            1 -> activity.activityResultLauncher.launch(nextIntent)
            else -> activity.activityResultLauncher.launch(nextIntent)
        }
    }
}
