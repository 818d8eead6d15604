package app.bpm.interstitial

import com.cysalix.bpm.presentation.ui.activity.BpmResultActivity
import com.cysalix.eka.base.model.CTA

/**
 * Kind 0 takes a nullable CTA and ignores null. Any other kind renders the scaffold with p1 as
 * composer.
 */
class ResultCtaCallback(private val activity: BpmResultActivity, private val kind: Int) : Function2<Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (kind) {
            0 -> {
                val it = (p1 as CTA?)
                it?.let { activity.handleCta(it, true) }
            }
            else -> {
                val composer = (p1 as F0.o_2)
                // When p2 masked with 0xb equals 2 and F() returns true, only U() runs and the
                // scaffold is skipped.
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val composerImpl = (composer as F0.s_2)
                    if (composerImpl.F()) {
                        composerImpl.U()
                        return Unit
                    }
                }
                activity.renderScaffold(composer, 8)
            }
        }
        return Unit
    }
}
