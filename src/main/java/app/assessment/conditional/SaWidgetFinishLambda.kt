/*
 * Closes the SaWidgetActivity when invoked, whatever kind holds.
 */
package app.assessment.conditional

import com.cysalix.eka.engagement.assessment.ui.activity.SaWidgetActivity

class SaWidgetFinishLambda(
    private val activity: SaWidgetActivity,
    private val kind: Int
) : Function0<Unit> {

    override fun invoke() {
        activity.finish()
    }
}
