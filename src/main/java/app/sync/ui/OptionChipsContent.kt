/*
 * Emits Compose UI for three kinds of option lists, chosen by caseIndex, written directly against
 * the runtime Composer API. The file-level Suppress lets it reach internal members of ComposerImpl
 * and ComposeUiNode. Case 0 builds a column layout node by hand and places one CtaCard per
 * CtaCardItem, each wired to onOptionSelected through a remembered ArgForwardingAction(1, ...).
 * Cases 1 and 2 emit one clickable IconTextRow per assessment Option, passing 0 or 1 respectively
 * as OptionClickAction's third argument; case 2 also uses selected-chip colors and a close icon.
 * Case 0 ignores the bits parameter, which cases 1 and 2 use to decide skipping.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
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
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

/**
 * Case 0 casts options to a non-null list, so null options throw there. Cases 1 and 2 treat null
 * as an empty list. Element types are checked only when each item is read.
 */
class OptionChipsContent(val caseIndex: Int, val onOptionSelected: (Any?) -> Unit, val options: List<*>?) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(scopeOrAnim: Any?, composer: Any?, bits: Any?) {
        when (caseIndex) {
            0 -> {
                val composer = composer as Composer
                val modifier = Modifier
                // Top arrangement with Start alignment stacks the cards top to bottom, each
                // aligned to the start edge.
                val measurePolicy = ColumnMeasurePolicy(Arrangement.Top, Alignment.Start)
                val composerImpl = composer as ComposerImpl
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                // materialize resolves composed modifiers against this composer before the result
                // is set on the node.
                val materialized = composer.materialize(modifier)
                val factory = ComposeUiNode.Constructor
                // the cards are laid out in a column node of their own
                if (composerImpl.applier !is Applier<*>) {
                    invalidApplier()
                }
                // startReusableNode must pair with endNode at the end of case 0. In between, the
                // node gets its measure policy, locals, key hash and modifier, and then its
                // children. When inserting, a new node comes from the factory; on recomposition
                // the existing node is reused.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written only on first insertion or when the remembered value
                // differs, which avoids a redundant update on each recomposition.
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    NodeUtils.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                // This outer group wraps the whole loop and must be closed before endNode. Each
                // card then opens its own inner group to hold its remembered handler.
                composerImpl.startReplaceableGroup(-1836876031)
                for (item in options as List<CtaCardItem>) {
                    composerImpl.startReplaceableGroup(447233361)
                    val callback = onOptionSelected
                    // The handler is rebuilt only when onOptionSelected differs from the last
                    // composition or nothing is remembered yet (Composer.Empty). Otherwise the
                    // stored ArgForwardingAction is reused, so each card keeps the same click
                    // lambda across recompositions.
                    val changed = composerImpl.changed(callback)
                    var onCtaClick = composerImpl.rememberedValue()
                    if (changed || onCtaClick === Composer.Empty) {
                        // Index 1 forwards the clicked CTA unchanged to onOptionSelected.
                        onCtaClick = ArgForwardingAction(1, callback)
                        composerImpl.updateRememberedValue(onCtaClick)
                    }
                    composerImpl.endReplaceableGroup()
                    // Card data is copied from the item's title, subtitle and cta, and the card is
                    // emitted inside the column node opened above.
                    CtaCards.CtaCard(
                        onCtaClick as (Any?) -> Unit,
                        CtaCardData(item.title, item.subtitle, item.cta),
                        composer = composer
                    )
                }
                composerImpl.endReplaceableGroup()
                composerImpl.endNode()
            }
            1 -> {
                val composer = composer as Composer
                val changed = (bits as Number).toInt()
                // The mask 0b1010001 covers bits 0, 4 and 6. The rows are skipped via
                // skipToGroupEnd only when those bits are exactly 0b10000 and the composer is
                // skipping. For example, bits 0b10000 while skipping keeps the previous rows, but
                // 0b10001 forces the loop to run.
                if ((changed and 0b1010001) != 0b10000 || !(composer as ComposerImpl).skipping) {
                    val list = options ?: emptyList<Any?>()
                    for (option in list as List<Option>) {
                        // Each row has 8 dp of top padding and its own OptionClickAction, which
                        // captures that specific option with 0 as the third argument.
                        ScreenHelpers.IconTextRow(
                            Modifier.padding(top = (8).dp).clickable(onClick = OptionClickAction(onOptionSelected, option, 0)),
                            text = option.label,
                            composer = composer
                        )
                    }
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
            }
            else -> {
                val composer = composer as Composer
                val changed = (bits as Number).toInt()
                if ((changed and 0b1010001) != 0b10000 || !(composer as ComposerImpl).skipping) {
                    val list = options ?: emptyList<Any?>()
                    for (option in list as List<Option>) {
                        // Same loop as case 1, except the click action gets 1, and the row uses
                        // the selected-chip container and content colors with a trailing close
                        // icon.
                        ScreenHelpers.IconTextRow(
                            Modifier.padding(top = (8).dp).clickable(onClick = OptionClickAction(onOptionSelected, option, 1)),
                            text = option.label,
                            containerColor = ColorPalette.selectedChipBackground,
                            contentColor = ColorPalette.selectedChipContent,
                            trailingIcon = DrawableIds.ic_close,
                            composer = composer
                        )
                    }
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
            }
        }
    }
}
