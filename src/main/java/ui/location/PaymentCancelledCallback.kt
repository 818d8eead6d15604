@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package ui.location

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.PaymentCancelledActivity

class PaymentCancelledCallback(
    private val activity: PaymentCancelledActivity,
    private val flags: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * The incoming `changed` value and the captured flags are not passed on: each screen part is
     * called through a composable lambda.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                (@Composable { activity.renderScreen() } as (Composer, Int) -> Unit)(composer, 0)
            }

            else -> {
                (@Composable { activity.renderCancelContent() } as (Composer, Int) -> Unit)(composer, 0)
            }
        }
    }
}
