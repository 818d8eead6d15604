/*
 * Starts the given intent from the share activity with the clear-top and single-top flags, and
 * ignores the list argument.
 */
package eka.care.uhi.presentation.ui.activity

import android.content.Intent

class StartActivityAction(private val activity: ShareHealthProfileActivity) :
    (Intent, ArrayList<*>) -> Unit {

    override fun invoke(nextIntent: Intent, ignored: ArrayList<*>) {
        nextIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        activity.startActivity(nextIntent)
    }
}
