/*
 * Re-runs one of ten composables when Compose restarts a recompose scope. invoke switches on kind
 * and calls the chosen function with the stored modifier, the two stored ints and the composer it
 * is given. The incoming changed argument is never read. Instead the stored ints are replayed,
 * with the low force bit set on one of them so the restarted call recomposes rather than skips.
 */
package app.cart.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.cognito.serializers.PackageScreenKt
import app.cognito.serializers.UiUtils
import app.gartelin.DocumentCategories
import loading.LoadingPlaceholders
import app.shared.SharedUtils
import trends.TrendScreens
import app.analytics.AppUtils
import app.ui.compose.UiHelpersKt

/** Restart lambda shared by several composables; [kind] selects the one that is called again. */
class ModifierActionLambda(
    val modifier: Modifier?,
    val arg: Int,
    val changedBits: Int,
    val kind: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Kinds 2 and 3 pass arg as a plain first value and put the force bit on changedBits. Every
     * other kind forces arg and passes changedBits unchanged: arg 4 becomes 5, while arg 5 stays
     * 5.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val h0 = updateChangedFlags(arg or 1)
                AppUtils.showDefaultIndicator(h0, changedBits, composer, modifier)
            }
            1 -> {
                val h0 = updateChangedFlags(arg or 1)
                UiUtils.RepeatedPlaceholderItems(h0, changedBits, composer, modifier)
            }
            2 -> {
                // The !! throws if modifier is null, so an instance built with kind 2 or 3 needs a
                // non-null modifier.
                val modifier = modifier!!
                val h0 = updateChangedFlags(changedBits or 1)
                TrendScreens.TrendIndicator(arg, h0, composer, modifier)
            }
            3 -> {
                val modifier = modifier!!
                val h0 = updateChangedFlags(changedBits or 1)
                PackageScreenKt.packageSection(arg, h0, composer, modifier)
            }
            4 -> {
                val h0 = updateChangedFlags(arg or 1)
                SharedUtils.DividerLine(h0, changedBits, composer, modifier)
            }
            5 -> {
                val h0 = updateChangedFlags(arg or 1)
                UiHelpersKt.HorizontalDivider(h0, changedBits, composer, modifier)
            }
            6 -> {
                val h0 = updateChangedFlags(arg or 1)
                DocumentCategories.CategorySelector(h0, changedBits, composer, modifier)
            }
            7 -> {
                val h0 = updateChangedFlags(arg or 1)
                LoadingPlaceholders.SkeletonList(h0, changedBits, composer, modifier)
            }
            8 -> {
                val h0 = updateChangedFlags(arg or 1)
                AppUtils.ApprovalFooter(h0, changedBits, composer, modifier)
            }
            else -> {
                val h0 = updateChangedFlags(arg or 1)
                // Any kind outside 0 to 8 lands here, including negative values.
                G6.z_2.s(h0, changedBits, composer, modifier)
            }
        }
    }
}
