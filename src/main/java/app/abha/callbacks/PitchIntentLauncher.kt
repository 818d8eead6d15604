/*
 * Starts the given intent from the pitch activity. Every variant does this, and the list argument
 * is accepted only to fit the two-argument function type and is never read.
 */
package app.abha.callbacks

import android.content.Intent
import eka.care.uhi.presentation.ui.activity.AbhaJourneyPitchActivity
import java.util.ArrayList

class PitchIntentLauncher(private val activity: AbhaJourneyPitchActivity, private val variant: Int) : (Intent, ArrayList<*>) -> Unit {
    override fun invoke(nextIntent: Intent, ignored: ArrayList<*>) {
        when (variant) {
            0 -> {
                activity.startActivity(nextIntent)
            }
            else -> {
                activity.startActivity(nextIntent)
            }
        }
    }
}
