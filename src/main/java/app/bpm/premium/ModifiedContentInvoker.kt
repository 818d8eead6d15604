/*
 * Adapts four composables to a two-argument callback: mode picks the target and the cast applied
 * to payload, and enabled plus two integers go along. The first argument must be a Composer.
 */
package app.bpm.premium

import androidx.compose.runtime.Composer
import runtime.ComposeUtils
import screens.BpmScreens
import modifiers.Modifier2
import app.home.AppNavigationUi
import app.nav.NavItem
import app.ui.common.UiHelpers
import core.CallbackHolder
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

class ModifiedContentInvoker(
    val payload: Any?,
    val enabled: Boolean,
    val changedFlags: Int,
    val defaultFlags: Int,
    val mode: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * Same object, built from a CallbackHolder with enabled first.
     */
    constructor(enabled: Boolean, payload: CallbackHolder, changedFlags: Int, defaultFlags: Int, mode: Int) : this(payload, enabled, changedFlags, defaultFlags, mode)

    override fun invoke(o: Any?, o1: Any?): Any? {
        val o_ = o as Composer
        // Modes 0 and 1 run defaultFlags through updateChangedFlags and pass changedFlags as a
        // plain argument; modes 2 and 3 swap the two. In mode 0, changedFlags fills the StatusPill
        // slot where IntervalItemRenderer passes the selected index.
        return when (mode) {
            0 -> { val h = payload as Modifier2; val h0 = ComposeUtils.updateChangedFlags(defaultFlags or 1); BpmScreens.StatusPill(h, enabled, changedFlags, o_, h0)
                Unit }
            1 -> { val h = payload as NavItem; val h0 = ComposeUtils.updateChangedFlags(defaultFlags or 1); AppNavigationUi.ChoiceCard(h, enabled, changedFlags, o_, h0)
                Unit }
            2 -> { @Suppress("UNCHECKED_CAST") val h = payload as Function0<Unit>; val h0 = ComposeUtils.updateChangedFlags(changedFlags or 1); com.bumptech.glide.f_2.d(enabled, h, o_, h0, defaultFlags)
                Unit }
            else -> { @Suppress("UNCHECKED_CAST") val h = payload as Function2<Composer, Int, Unit>; val h0 = ComposeUtils.updateChangedFlags(changedFlags or 1); UiHelpers.DarkThemeSurface(enabled, h, o_, h0, defaultFlags)
                Unit }
        }
    }
}
