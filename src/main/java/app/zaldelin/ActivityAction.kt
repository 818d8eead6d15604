/*
 * Wraps a ZaldeLinActivity as a no-argument function whose invocation calls loadParams.
 */
package app.zaldelin

import com.cysalix.eka.engagement.zaldelin.presentation.ui.activity.ZaldeLinActivity

class ActivityAction(
    val activeProfileVO: ZaldeLinActivity,
) : () -> Unit {
    override fun invoke() {
        activeProfileVO.loadParams()
    }
}
