/*
 * Wraps a CTA as a no-argument callback for the result activity: every kind does the same, a
 * non-null CTA goes to handleCta with true, a null one does nothing.
 */
package app.bpm.interstitial

import com.cysalix.bpm.presentation.ui.activity.BpmResultActivity
import com.cysalix.eka.base.model.CTA

class ResultCtaAction(private val cta: CTA?, private val activity: BpmResultActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                cta?.let { activity.handleCta(it, true) }
            }
            1 -> {
                cta?.let { activity.handleCta(it, true) }
            }
            else -> {
                cta?.let { activity.handleCta(it, true) }
            }
        }
    }
}
