/*
 * Forwards each non-null CTA it receives to the fragment's navigateToCta and ignores null.
 */
package app.obvolio.ui

import com.cysalix.eka.base.model.CTA

class CtaObserver(private val fragment: SelfAssessmentFragment) : (CTA?) -> Unit {
    override fun invoke(cta: CTA?) {
        cta?.let(fragment::navigateToCta)
    }
}
