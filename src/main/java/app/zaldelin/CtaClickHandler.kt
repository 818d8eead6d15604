/*
 * Adapts a ZaldeLinActivity into a CTA callback, so each clicked CTA goes with that activity to
 * handleCtaClick.
 */
package app.zaldelin

import app.ui.compose.handleCtaClick
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.engagement.zaldelin.presentation.ui.activity.ZaldeLinActivity

class CtaClickHandler(
    private val activity: ZaldeLinActivity
) : (CTA) -> Unit {
    override fun invoke(cta: CTA) {
        handleCtaClick(activity, cta)
    }
}
