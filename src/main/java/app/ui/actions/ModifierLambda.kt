/*
 * Adapts one of five composables to the Composer-and-Int function shape, choosing it by case index
 * and passing along the stored modifier and the composer.
 */
package app.ui.actions

import R0.r_2
import androidx.compose.runtime.Composer
import F0.e_2
import app.records.ui2.CertificateCard as certificateSection
import app.home.BadgeIcon
import app.coins.emptyCoinTransactions
import app.common.CircularLoader

class ModifierLambda(private val modifier: r_2, private val changed:Int,private val caseIndex:Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {

        when (caseIndex) {
            0 -> {
                // Each branch passes changed with its lowest bit set, run through e_2.h0.
                certificateSection(modifier, composer, e_2.h0(changed or 1))
            }

            1 -> {
                BadgeIcon(modifier, composer, e_2.h0(changed or 1))
            }

            2 -> {
                emptyCoinTransactions(modifier, composer, e_2.h0(changed or 1))
            }
            3 -> {
                com.bumptech.glide.e_2.i(modifier, composer, e_2.h0(changed or 1))
            }
            else -> {
                // Any index other than 0 to 3 renders CircularLoader.
                CircularLoader(modifier, composer, e_2.h0(changed or 1))
            }
        }

    }
}
