@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package ui.location

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.PaymentCancelledActivity

class PaymentCancelledCallback(
    private val activity: PaymentCancelledActivity,
    private val flags: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * The incoming `changed` value is ignored. Only the captured flags are used, with bit 0 set so
     * the rendered content is not skipped.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                activity.renderScreen(composer, updateChangedFlags(flags or 0x1))
            }

            else -> {
                activity.renderCancelContent(composer, updateChangedFlags(flags or 0x1))
            }
        }
    }
}
