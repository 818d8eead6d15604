package app.bpm.interstitial

import com.cysalix.bpm.presentation.ui.activity.BpmResultActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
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
                val composer = (p1 as Composer)
                // When p2 masked with 0xb equals 2 and the composer is skipping, the group is
                // skipped and the scaffold is not drawn.
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                (@Composable { activity.renderScreen() } as (Composer, Int) -> Unit)(composer, 0)
            }
        }
        return Unit
    }
}
