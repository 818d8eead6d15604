/*
 * Drives showing the self-assessment widget on SaWidgetActivity: kind 0 opens a non-cancelable
 * error bottom sheet whose retry builds a kind 1 copy of this lambda, and any other kind calls
 * showSaWidget with the stored cta and flag.
 */
package app.assessment.conditional

import app.ui3.GenericBottomSheetFragment
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.engagement.assessment.ui.activity.SaWidgetActivity

class SaWidgetLambda(
    private val activity: SaWidgetActivity,
    private val cta: CTA,
    private val flag: Boolean,
    private val kind: Int
) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> {
                val bottomSheet = GenericBottomSheetFragment().apply {
                    this.onRetry = SaWidgetLambda(this@SaWidgetLambda.activity, cta, flag, 1)
                }
                bottomSheet.isCancelable = false
                bottomSheet.show(activity.supportFragmentManager, "GenericErrorBottomSheet")
            }

            else -> {
                activity.showSaWidget(cta, flag)
            }
        }
    }
}
