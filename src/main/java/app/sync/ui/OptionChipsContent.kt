package app.sync.ui

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import app.assessment.ui2.OptionClickAction
import app.data.cards.CtaCardItem
import app.health.support.ScreenHelpers
import app.resources7.DrawableIds
import app.theme.ColorPalette
import app.ui.cards.CtaCardData
import app.ui.cards.CtaCards
import app.ui.compose.NodeUtils
import com.cysalix.eka.engagement.assessment.model.response.Option

/**
 * Compose content keyed by caseIndex. Case 0 lays out a CtaCard per CtaCardItem. Case 1 draws
 * plain option rows. Any other index draws selected chips with a close icon. options must not be
 * null in case 0, while cases 1 and above draw nothing for null.
 */
class OptionChipsContent(val caseIndex: Int, val onOptionSelected: (Any?) -> Unit, val options: List<*>?) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(scopeOrAnim: Any?, composer: Any?, bits: Any?) {
        when (caseIndex) {
            0 -> {
                val composer = composer as Composer
                val modifier = R0.o_2.b
                val measurePolicy = h0.w_2.a(h0.o_2.c, R0.b_2.p, composer, 0)
                val composerImpl = composer as F0.s_2
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.n()
                val materialized = R0.a_2.d(composer, modifier)
                val factory = q1.j_2.b
                // the cards are laid out in a column node of their own
                if (composerImpl.a !is Applier<*>) {
                    F0.e_2.O()
                }
                composerImpl.e0()
                if (composerImpl.O) {
                    composerImpl.m(factory)
                } else {
                    composerImpl.n0()
                }
                F0.e_2.c0(composer, q1.j_2.g, measurePolicy)
                F0.e_2.c0(composer, q1.j_2.f, localMap)
                val setCompositeKeyHash = q1.j_2.j
                // The hash is passed on when O is set or when P() differs from the value read
                // before the node was started.
                if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                    NodeUtils.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                F0.e_2.c0(composer, q1.j_2.d, materialized)
                composerImpl.a0(-1836876031)
                // The group keys must stay the same across passes. A null options throws here.
                for (item in options as List<CtaCardItem>) {
                    composerImpl.a0(447233361)
                    val callback = onOptionSelected
                    val changed = composerImpl.g(callback)
                    var onCtaClick = composerImpl.P()
                    // A new ArgForwardingAction is built only when g(callback) returns true or the
                    // slot held Composer.Empty. It is stored with k0 so later passes reuse the
                    // same instance.
                    if (changed || onCtaClick === Composer.Empty) {
                        onCtaClick = ArgForwardingAction(1, callback)
                        composerImpl.k0(onCtaClick)
                    }
                    composerImpl.r(false)
                    CtaCards.CtaCard(
                        onCtaClick as (Any?) -> Unit,
                        CtaCardData(item.title, item.subtitle, item.cta),
                        composer = composer
                    )
                }
                composerImpl.r(false)
                composerImpl.r(true)
            }
            1 -> {
                val composer = composer as Composer
                val changed = (bits as Number).toInt()
                if ((changed and 0b1010001) != 0b10000 || !(composer as F0.s_2).F()) {
                    val list = options ?: emptyList<Any?>()
                    // The trailing 0 marks these rows apart from the selected chips, which pass 1.
                    for (option in list as List<Option>) {
                        ScreenHelpers.IconTextRow(
                            androidx.compose.foundation.a_2.g(
                                androidx.compose.foundation.layout.a_2.p(R0.o_2.b, 0.0F, 8, 0.0F, 0.0F, 13),
                                false,
                                null,
                                OptionClickAction(onOptionSelected, option, 0),
                                7
                            ),
                            text = option.label,
                            composer = composer
                        )
                    }
                } else {
                    (composer as F0.s_2).U()
                }
            }
            else -> {
                val composer = composer as Composer
                val changed = (bits as Number).toInt()
                if ((changed and 0b1010001) != 0b10000 || !(composer as F0.s_2).F()) {
                    val list = options ?: emptyList<Any?>()
                    for (option in list as List<Option>) {
                        ScreenHelpers.IconTextRow(
                            androidx.compose.foundation.a_2.g(
                                androidx.compose.foundation.layout.a_2.p(R0.o_2.b, 0.0F, 8, 0.0F, 0.0F, 13),
                                false,
                                null,
                                OptionClickAction(onOptionSelected, option, 1),
                                7
                            ),
                            text = option.label,
                            containerColor = ColorPalette.selectedChipBackground,
                            contentColor = ColorPalette.selectedChipContent,
                            trailingIcon = DrawableIds.ic_close,
                            composer = composer
                        )
                    }
                } else {
                    (composer as F0.s_2).U()
                }
            }
        }
    }
}
