/*
 * Starts a given Intent from a CareContextRecordsFragment as a two-argument function; the list
 * argument is never read, and every index branch adds the same flags before starting the activity.
 */
package app.abha.ui2

import android.content.Intent

class NextIntentLauncher(
    private val fragment: CareContextRecordsFragment,
    private val index: Int
) : (Intent, ArrayList<*>) -> Unit {

    override fun invoke(nextIntent: Intent, items: ArrayList<*>) {
        when (index) {
            0 -> {
                // CLEAR_TOP with SINGLE_TOP reuses an instance of the target already in the task
                // and finishes the activities above it, instead of stacking a new copy.
                nextIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                fragment.startActivity(nextIntent)
            }
            1 -> {
                nextIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                fragment.startActivity(nextIntent)
            }
            else -> {
                nextIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                fragment.startActivity(nextIntent)
            }
        }
    }
}
