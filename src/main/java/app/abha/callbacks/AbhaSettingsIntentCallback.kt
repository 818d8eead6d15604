/*
 * Starts an intent produced by the navigation bridge in one of three ways. Mode 0 starts it with
 * clear-top and single-top, mode 1 launches it through the activity's result launcher, and other
 * modes start it plainly. The list argument is ignored.
 */
package app.abha.callbacks

import android.content.Intent
import eka.care.uhi.presentation.ui.activity.AbhaSettingsActivity

class AbhaSettingsIntentCallback(
    private val activity: AbhaSettingsActivity,
    private val mode: Int
) : (Intent, ArrayList<*>) -> Unit {
    override fun invoke(p0: Intent, p1: ArrayList<*>) {
        when (mode) {
            0 -> {
                // This assignment replaces any flags already set on the intent.
                p0.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                activity.startActivity(p0)
            }
            1 -> {
                // Results return through resultLauncher rather than through onActivityResult.
                activity.resultLauncher.launch(p0)
            }
            else -> {
                activity.startActivity(p0)
            }
        }
    }
}
