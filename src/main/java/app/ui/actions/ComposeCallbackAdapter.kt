/*
 * Re-runs one of sixteen single-callback composables, or a fallback call, when Compose restarts a
 * group. The adapter holds the callback and the changed flags from the first call, and invoke uses
 * kind to pick which function runs again. Every branch passes the same callback and composer, so
 * only the target function varies.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.actions

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.support.AppUtils
import app.cognito.serializers.PackageScreenKt
import app.cognito.serializers.ActionControlsKt
import app.bpm.premium.PremiumSectionKt
import app.ui.common.UiHelpers
import app.ui.compose2.ComposeScreenUtils
import app.home.HealthBotScreens
import app.health.support.ScreenHelpers
import app.health.support.ChatNavComposables
import app.ui.options.DisabledOptionKt
import app.ui.disclaimer.DisclaimerKt

/*
 * Recomposition callback that re-invokes a single-callback composable, selected by [kind].
 */
class ComposeCallbackAdapter(
    val changedFlags: Int,
    val kind: Int,
    val callback: Function0<Unit>
) : Function2<Composer, Int, Unit> {
    /**
     * The flags argument from Compose is ignored. Every branch takes its flags from the
     * changedFlags captured at construction.
     */
    override fun invoke(composer: Composer, flags: Int) {
        // Only 0 to 15 have their own branch. Any other value, including a negative one, goes to
        // the else branch, so a wrong kind calls a different function instead of failing.
        when (kind) {
            // The expression changedFlags or 1 sets the low bit before updateChangedFlags, so 6
            // becomes 7. That bit forces the composable to run again with the same callback
            // instead of being skipped as unchanged.
            0 -> AppUtils.HelpSection(
                callback,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
            1 -> AppUtils.CautionBottomSheet(
                callback,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
            2 -> PackageScreenKt.SkipSection(
                callback,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
            3 -> PackageScreenKt.CtaSection(
                callback,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
            4 -> PremiumSectionKt.SectionCard(
                callback,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
            5 -> UiHelpers.ReadingConfidenceGuide(
                callback,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
            6 -> ComposeScreenUtils.HealthDataReviewed(
                callback,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
            // Kinds 7 and 13 call different functions of ActionControlsKt, as do kinds 8 and 9 for
            // HealthBotScreens and kinds 10 and 14 for ScreenHelpers. A kind number therefore
            // selects a function, not a file.
            7 -> ActionControlsKt.ClickableAction(
                callback,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
            8 -> HealthBotScreens.TermsSection(
                callback,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
            9 -> HealthBotScreens.HealthBotHeader(
                callback,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
            10 -> ScreenHelpers.AutomaticLinkingHeader(
                callback,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
            11 -> ChatNavComposables.NavItem(
                callback,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
            12 -> DisabledOptionKt.DisabledOption(
                callback,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
            13 -> ActionControlsKt.CloseControl(
                callback,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
            14 -> ScreenHelpers.LinkButton(
                callback,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
            // Kind 15 is the highest numbered branch. Reusing a number would run the other target
            // without any error.
            15 -> DisclaimerKt.DisclaimerRow(
                callback,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
            else -> com.bumptech.glide.f_2.e(
                callback,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
        }
    }
}
