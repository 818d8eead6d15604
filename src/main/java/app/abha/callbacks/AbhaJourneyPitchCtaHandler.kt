/*
 * Routes a CTA tap, which may be null, to the pitch activity's handleCtaClick; every variant does
 * the same, so the variant number does not change the outcome.
 */
package app.abha.callbacks

import com.cysalix.eka.base.model.CTA
import eka.care.uhi.presentation.ui.activity.AbhaJourneyPitchActivity

class AbhaJourneyPitchCtaHandler(private val activity: AbhaJourneyPitchActivity, private val variant: Int) : (CTA?) -> Unit {
    override fun invoke(cta: CTA?) {
        when (variant) {
            0 -> {
                activity.handleCtaClick(cta)
            }
            else -> {
                activity.handleCtaClick(cta)
            }
        }
    }
}
