/*
 * Draws one of seven small pieces of screen UI, picked by page, and sends every tap to the shared
 * onClick callback. Pages 0, 1 and 3 emit a Row by hand through ComposerImpl: they start a
 * reusable node, create or reuse it, push the measure policy, locals, key hash and modifier,
 * compose the children, then end the node. Pages 2 and 6 place a single IconButton straight into
 * the caller's layout, and pages 4 and 5 emit one item per entry of a list. Each button's click
 * action is cached in a replaceable group and rebuilt only when onClick changes. The file-level
 * suppressions and opt-in allow these direct calls into internal composer APIs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.compose.shared

import abha.journey.CardLambdas
import abha.journey.CtaClickHandler
import abha.journey.JourneyLambdas
import app.gartelin.DocumentActionSheet
import app.gartelin.DocumentOptions
import app.gartelin.ItemClickAction
import app.chat.patients.CachedLambdasA
import app.zallatro.EarnComposables
import app.health.support.ComposeUtils2 as ScreenHelpers
import app.resource.Drawable2
import androidx.compose.runtime.Composer as ComposeContext
import androidx.compose.runtime.ComposerImpl
import app.sync.ui.CtaClickAction
import app.theme.ColorPalette
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.Applier
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.FloatingActionButton
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings

/**
 * Composable content for several screens, selected by [page]; [onClick] receives the click events.
 */
class ScreenContentLambda2(val page: Int, val onClick: (Any?) -> Unit) : Function2<ComposeContext, Int, Unit> {
    /**
     * Values of page outside 0 to 6, negative ones included, draw nothing.
     */
    override fun invoke(composer: ComposeContext, changed: Int) {
        // Each branch runs its own skip check before building anything, so a skipped branch never
        // leaves a half-opened node.
        when (page) {
            0 -> {
                // Nothing changed and skipping is allowed: leave the group as it is
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        // skipToGroupEnd keeps the content stored from the last composition, and
                        // the return that follows makes sure no node is started after it.
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Background comes before padding, so the header colour fills the full width,
                // including the 16 dp inset, while the children sit inside the padding.
                val modifier = Modifier.fillMaxWidth(1.0f).background(ColorPalette.headerBackground, RectangleShape).padding((16f).dp)
                val alignment = Alignment.CenterVertically
                // SpaceBetween puts the first child at the start and the last at the end, so the
                // back arrow and the settings icon go to opposite edges, both centred vertically.
                val measurePolicy = RowMeasurePolicy(Arrangement.SpaceBetween, alignment)
                val impl = composer as ComposerImpl
                // The key hash and the local map describe the current position in the composition,
                // so they are read before the node is opened.
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap
                // Composed modifiers are resolved against this composer here, before the node
                // group starts.
                val materialized = composer.materialize(modifier)
                val factory = ComposeUiNode.Constructor
                // Node creation below assumes the applier passes this type check; when it fails,
                // invalidApplier is called instead.
                if (impl.applier !is Applier<*>) {
                    invalidApplier()
                }
                // Opens the node group, which must be closed by the endNode call at the end of
                // this branch. createNode runs only on first insertion, and useNode reuses the
                // existing node on recomposition.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                // Each Updater.set reads and writes the next slot in a fixed order, so reordering
                // these calls would compare each value against the wrong stored one.
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // This follows the same compare-and-apply pattern, written inline. On the first
                // composition, inserting is true, so the hash is stored and applied; on a later
                // pass with an equal hash, both steps are skipped.
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    impl.updateRememberedValue(keyHash); impl.apply(keyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                // The back-arrow painter is loaded through a composable call that is passed a
                // changed value of 0.
                val painter = (@Composable { painterResource(Drawable2.ic_back_arrow) } as (Composer, Int) -> Painter)(composer, 0)
                // The constant key isolates this remembered slot from the settings button's group.
                // It must stay the same across compositions, or the cached action is lost.
                impl.startReplaceableGroup(-502048410)
                val backChanged = impl.changed(onClick)
                var backRemembered = impl.rememberedValue()
                // On the first pass the slot holds Composer.Empty, so the action is built. On a
                // later pass with the same onClick, both tests fail and the stored action is
                // reused, so clickable sees an identical lambda.
                if (backChanged || backRemembered === Composer.Empty) {
                    // The back button gets 7 and the settings button gets 8, so each wraps the
                    // same onClick with its own integer.
                    backRemembered = CtaClickAction(7, onClick)
                    impl.updateRememberedValue(backRemembered)
                }
                // This cast relies on CtaClickAction being callable with no arguments.
                val backClick = backRemembered as () -> Unit
                impl.endReplaceGroup()
                (@Composable { Icon(painter, "back", Modifier.clickable(onClick = backClick)) } as (Composer, Int) -> Unit)(composer, 0)
                // Settings icon vector, built once and cached
                val settings = Icons.Filled.Settings
                // The 24 dp size applies only to the settings icon; the back icon keeps its
                // default size.
                val iconModifier = Modifier.size((24f).dp)
                impl.startReplaceableGroup(-502038516)
                val settingsChanged = impl.changed(onClick)
                var settingsRemembered = impl.rememberedValue()
                if (settingsChanged || settingsRemembered === Composer.Empty) {
                    settingsRemembered = CtaClickAction(8, onClick)
                    impl.updateRememberedValue(settingsRemembered)
                }
                val settingsClick = settingsRemembered as () -> Unit
                impl.endReplaceGroup()
                (@Composable { Icon(settings, "settings", iconModifier.clickable(onClick = settingsClick)) } as (Composer, Int) -> Unit)(composer, 0)
                // Closes the Row opened by startReusableNode; both icons are its children.
                impl.endNode()
            }
            1 -> {
                // Masking keeps bits 0, 1 and 3. With changed = 6, the result is 6 and 0xb = 2, so
                // the branch may skip; with changed = 3, the result is 3, so it always composes.
                // Skipping also requires impl.skipping to be true.
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // This row uses the row background colour and top-start placement for its single
                // button.
                val modifier = Modifier.fillMaxWidth(1.0f).background(ColorPalette.rowBackground, RectangleShape).padding((16f).dp)
                val measurePolicy = RowMeasurePolicy(Arrangement.Start, Alignment.Top)
                val impl = composer as ComposerImpl
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap
                val materialized = composer.materialize(modifier)
                val factory = ComposeUiNode.Constructor
                if (impl.applier !is Applier<*>) {
                    invalidApplier()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    impl.updateRememberedValue(keyHash); impl.apply(keyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                // The action is cached the same way as on page 0, but with its own group key and
                // the integer 20.
                impl.startReplaceableGroup(-1475415599)
                val callbackChanged = impl.changed(onClick)
                var remembered = impl.rememberedValue()
                if (callbackChanged || remembered === Composer.Empty) {
                    remembered = CtaClickAction(20, onClick)
                    impl.updateRememberedValue(remembered)
                }
                val click = remembered as () -> Unit
                impl.endReplaceGroup()
                (@Composable { androidx.compose.material.IconButton(onClick = click, content = EarnComposables.earnLambda as @Composable () -> Unit) } as (Composer, Int) -> Unit)(composer, 0)
                // Closes the row whose only child is the IconButton composed just above.
                impl.endNode()
            }
            2 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // No Row node is emitted here. The padding goes on the IconButton itself, which
                // then sits directly in the caller's layout.
                val modifier = Modifier.padding(start = (16f).dp, top = (16f).dp)
                val impl = composer as ComposerImpl
                // This page wraps onClick with CtaClickHandler rather than CtaClickAction, and it
                // is cached under its own group key.
                impl.startReplaceableGroup(1343804763)
                val callbackChanged = impl.changed(onClick)
                var remembered = impl.rememberedValue()
                if (callbackChanged || remembered === Composer.Empty) {
                    remembered = CtaClickHandler(2, onClick)
                    impl.updateRememberedValue(remembered)
                }
                val click = remembered as () -> Unit
                impl.endReplaceGroup()
                (@Composable { IconButton(onClick = click, modifier = modifier, content = CardLambdas.backButtonContentLambda as @Composable () -> Unit) } as (Composer, Int) -> Unit)(impl, 0)
            }
            3 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Like page 1, but with no background colour.
                val modifier = Modifier.fillMaxWidth(1.0f).padding((16f).dp)
                val measurePolicy = RowMeasurePolicy(Arrangement.Start, Alignment.Top)
                val impl = composer as ComposerImpl
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap
                val materialized = composer.materialize(modifier)
                val factory = ComposeUiNode.Constructor
                if (impl.applier !is Applier<*>) {
                    invalidApplier()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    impl.updateRememberedValue(keyHash); impl.apply(keyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                // The cached handler for this row's button uses the integer 8.
                impl.startReplaceableGroup(-60658773)
                val callbackChanged = impl.changed(onClick)
                var remembered = impl.rememberedValue()
                if (callbackChanged || remembered === Composer.Empty) {
                    remembered = CtaClickHandler(8, onClick)
                    impl.updateRememberedValue(remembered)
                }
                // The button composed after this line is fixed at 24 dp and shows the close icon
                // content.
                val click = remembered as () -> Unit
                impl.endReplaceGroup()
                (@Composable { IconButton(onClick = click, modifier = Modifier.size((24f).dp), content = JourneyLambdas.closeIconFallbackLambda as @Composable () -> Unit) } as (Composer, Int) -> Unit)(composer, 0)
                // Closes the row that holds the 24 dp button.
                impl.endNode()
            }
            4 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Each entry gets its own ItemClickAction, which pairs onClick with that entry and
                // is passed to documentOptionItem with a changed value of 8. The list returned by
                // map is not used, and an empty list draws nothing.
                DocumentActionSheet.actionItems.map { model ->
                    ScreenHelpers.documentOptionItem(model, ItemClickAction(onClick, model), composer, 8)
                }
            }
            5 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // This works the same way as page 4 but iterates DocumentOptions.documentOptions.
                DocumentOptions.documentOptions.map { model ->
                    ScreenHelpers.documentOptionItem(model, ItemClickAction(onClick, model), composer, 8)
                }
            }
            6 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // As on page 2, the IconButton goes straight into the caller's layout; its handler
                // wraps onClick with 19.
                val impl = composer as ComposerImpl
                // This group key must stay constant so that the remembered handler is found again
                // on recomposition.
                impl.startReplaceableGroup(1242960548)
                val callbackChanged = impl.changed(onClick)
                var remembered = impl.rememberedValue()
                if (callbackChanged || remembered === Composer.Empty) {
                    remembered = CtaClickHandler(19, onClick)
                    impl.updateRememberedValue(remembered)
                }
                val click = remembered as () -> Unit
                impl.endReplaceGroup()
                (@Composable { IconButton(onClick = click, content = CachedLambdasA.firstLambda as @Composable () -> Unit) } as (Composer, Int) -> Unit)(impl, 0)
            }
            // The floating action button (every other page) is in ScreenContentLambda2Uncalled.kt: nothing builds it.
            else -> Unit
        }
    }
}
