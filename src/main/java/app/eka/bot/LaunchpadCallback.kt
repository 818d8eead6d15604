/*
 * Value-callback type whose index picks the action. Index 0 casts its input to String and requests
 * an OTP through the documents view model. Any other index casts the input to CTA and hands it to
 * handleCtaClick. Both paths return Unit, and an input of the wrong type throws
 * ClassCastException.
 */
package app.eka.bot

import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.presentation.ui.activity.LaunchpadActivity
import app.ui.compose.handleCtaClick

// Value callbacks of LaunchpadActivity; [index] selects which one runs.
class LaunchpadCallback(
    private val activity: LaunchpadActivity,
    private val index: Int
) : (Any?) -> Any {
    override fun invoke(input: Any?): Any {
        when (index) {
            0 -> {
                val s = input as String
                activity.getDocumentsViewModel().requestOtp(s)
                return Unit
            }
            else -> {
                val cta = input as CTA
                handleCtaClick(activity, cta)
                return Unit
            }
        }
    }
}
