/*
 * Adapts four composables to a two-argument callback: mode picks the target, payload is cast to
 * the type it takes, and the stored index and flags go along with it. The first argument must be a
 * Composer; the second is ignored.
 */
package app.bpm.premium

import com.cysalix.eka.user.model.UserData
import androidx.compose.runtime.Composer
import runtime.ComposeUtils
import screens.BpmScreens
import app.home.HealthBotScreens
import functions.ComposeFunction3
import kotlin.jvm.functions.Function2

class ContentInvoker(
    val index: Int,
    val payload: Any?,
    val changedFlags: Int,
    val mode: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * Same fields in another argument order; both constructors build the same object.
     */
    constructor(payload: Any?, index: Int, changedFlags: Int, mode: Int) : this(index, payload, changedFlags, mode)

    override fun invoke(o: Any?, o1: Any?): Any? {
        val o_ = o as Composer
        // Any mode other than 0, 1 or 2 takes the banner branch, and a payload of the wrong type
        // throws ClassCastException.
        return when (mode) {
            0 -> { val g = payload as List<*>; val h0 = ComposeUtils.updateChangedFlags(changedFlags or 1); BpmScreens.IntervalIndicator(g, index, o_, h0)
                Unit }
            1 -> { val g = payload as UserData; val h0 = ComposeUtils.updateChangedFlags(changedFlags or 1); BpmScreens.ProfileRow(index, g, o_, h0)
                Unit }
            2 -> { val g = payload as String; val h0 = ComposeUtils.updateChangedFlags(changedFlags or 1); HealthBotScreens.InfoRow(g, index, o_, h0)
                Unit }
            else -> { val g = payload as ComposeFunction3; val h0 = ComposeUtils.updateChangedFlags(changedFlags or 1); app.health.support.ComposeUtils.showBannerItem(index, g, o_, h0)
                Unit }
        }
    }
}
