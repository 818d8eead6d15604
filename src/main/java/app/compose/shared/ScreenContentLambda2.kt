package app.compose.shared

import abha.journey.CardLambdas
import abha.journey.CtaClickHandler
import abha.journey.JourneyLambdas
import app.ads.CommonUtils
import app.gartelin.DocumentActionSheet
import app.gartelin.DocumentOptions
import app.gartelin.ItemClickAction
import app.chat.patients.CachedLambdasA
import app.chat2.ChatLambdas
import app.zallatro.EarnComposables
import app.composition.KeyHashUpdater
import app.graphics.Colors
import app.graphics.Shapes
import app.graphics.SolidBrush
import app.health.support.IconCache
import app.health.support.ScreenHelpers
import app.lambdas.ComposeIcon
import app.lambdas.FloatingButtons
import app.lambdas.ScaffoldHost
import app.layout.Arrangements
import app.layout.LinePolicies
import app.node.UiNode
import app.painter.Painters
import app.resource.Drawable2
import app.runtime.ComposeContext
import app.runtime.ComposeContextImpl
import app.runtime.ComposeUtils
import app.runtime.ComposerDefaults
import app.runtime.NodeApplier
import app.runtime.VectorPathBuilder
import app.shapes.CornerShapes
import app.sync.ui.CtaClickAction
import app.theme.ColorPalette
import app.ui.Alignments
import app.ui.ModifierCompanion
import app.ui.ModifierMaterializer
import app.vector.ImageVectorBuilder
import app.vector.VectorDefaults

/**
 * Composable content for several screens, selected by [page]; [onClick] receives the click events.
 */
class ScreenContentLambda2(val page: Int, val onClick: (Any?) -> Unit) : Function2<ComposeContext, Int, Unit> {
    /**
     * Values of page outside 0 to 6, negative ones included, all fall through to the else branch
     * and draw the floating action button.
     */
    override fun invoke(composer: ComposeContext, changed: Int) {
        when (page) {
            0 -> {
                // Nothing changed and skipping is allowed: leave the group as it is
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposeContextImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val modifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.e(ModifierCompanion.base,
                        1.0f), ColorPalette.headerBackground, Shapes.rectangle), 16f)
                val alignment = Alignments.verticalCenter
                val measurePolicy = LinePolicies.measurePolicy(Arrangements.spaceBetween, alignment, composer, 54)
                val impl = composer as ComposeContextImpl
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, modifier)
                val factory = UiNode.factory
                // The applier is checked before a node is created or reused, so a mismatched
                // applier stops here rather than when the node is first updated.
                if (impl.applier !is NodeApplier<*>) {
                    ComposeUtils.invalidApplier()
                }
                // This opens the node group that end(true) closes after the last child. Every
                // return taken between the two would leave it unbalanced.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                ComposeUtils.update(composer, UiNode.setMeasurePolicy, measurePolicy)
                ComposeUtils.update(composer, UiNode.setLocalMap, localMap)
                val setKeyHash = UiNode.setKeyHash
                // The key hash is written only on first insertion or when the stored value
                // differs, so an unchanged hash costs no update on later runs.
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    KeyHashUpdater.update(keyHash, impl, keyHash, setKeyHash)
                }
                ComposeUtils.update(composer, UiNode.setModifier, materialized)
                val painter = Painters.fromResource(Drawable2.ic_back_arrow, composer, 0)
                // The replaceable group keeps the back click object in its own slot, apart from
                // the settings one. The call sequence inside must stay the same on every run.
                impl.startReplaceableGroup(-502048410)
                val backChanged = impl.changed(onClick)
                var backRemembered = impl.rememberedValue()
                // The click object is rebuilt only when onClick changed or nothing is stored yet.
                // Otherwise the stored instance is reused, so the icon gets the same object on
                // each run.
                if (backChanged || backRemembered === ComposerDefaults.empty) {
                    backRemembered = CtaClickAction(7, onClick)
                    impl.updateRememberedValue(backRemembered)
                }
                // This cast relies on the slot of this group holding only the object stored just
                // above.
                val backClick = backRemembered as () -> Unit
                // end(false) closes the replaceable group and leaves the node group still open.
                impl.end(false)
                ComposeIcon.painterIcon(painter, "back", androidx.compose.foundation.a_2.g(ModifierCompanion.base, false, null, backClick, 7), 0L, composer, 56, 8)
                // Settings icon vector, built once and cached
                var settings = IconCache.settings
                // The vector is built on the first draw only. Later draws of this page, and any
                // code reading IconCache.settings, reuse the stored instance.
                if (settings == null) {
                    // Both the size and the viewport are 24 by 24, so path coordinates map one to
                    // one onto the 24-unit icon.
                    val builder = ImageVectorBuilder("Filled.Settings", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fillType = VectorDefaults.fillType
                    val fill = SolidBrush(Colors.defaultFill)
                    val path = VectorPathBuilder(2)
                    // The first subpath traces the gear outline. It starts and ends at (19.14,
                    // 12.94), and close() joins the two ends.
                    path.moveTo(19.14f, 12.94f)
                    path.curveToRelative(0.04f, -0.3f, 0.06f, -0.61f, 0.06f, -0.94f)
                    path.curveToRelative(0.0f, -0.32f, -0.02f, -0.64f, -0.07f, -0.94f)
                    path.lineToRelative(2.03f, -1.58f)
                    path.curveToRelative(0.18f, -0.14f, 0.23f, -0.41f, 0.12f, -0.61f)
                    path.lineToRelative(-1.92f, -3.32f)
                    path.curveToRelative(-0.12f, -0.22f, -0.37f, -0.29f, -0.59f, -0.22f)
                    path.lineToRelative(-2.39f, 0.96f)
                    path.curveToRelative(-0.5f, -0.38f, -1.03f, -0.7f, -1.62f, -0.94f)
                    path.lineTo(14.4f, 2.81f)
                    path.curveToRelative(-0.04f, -0.24f, -0.24f, -0.41f, -0.48f, -0.41f)
                    path.horizontalLineToRelative(-3.84f)
                    path.curveToRelative(-0.24f, 0.0f, -0.43f, 0.17f, -0.47f, 0.41f)
                    path.lineTo(9.25f, 5.35f)
                    path.curveTo(8.66f, 5.59f, 8.12f, 5.92f, 7.63f, 6.29f)
                    path.lineTo(5.24f, 5.33f)
                    path.curveToRelative(-0.22f, -0.08f, -0.47f, 0.0f, -0.59f, 0.22f)
                    path.lineTo(2.74f, 8.87f)
                    path.curveTo(2.62f, 9.08f, 2.66f, 9.34f, 2.86f, 9.48f)
                    path.lineToRelative(2.03f, 1.58f)
                    path.curveTo(4.84f, 11.36f, 4.8f, 11.69f, 4.8f, 12.0f)
                    path.reflectiveCurveToRelative(0.02f, 0.64f, 0.07f, 0.94f)
                    path.lineToRelative(-2.03f, 1.58f)
                    path.curveToRelative(-0.18f, 0.14f, -0.23f, 0.41f, -0.12f, 0.61f)
                    path.lineToRelative(1.92f, 3.32f)
                    path.curveToRelative(0.12f, 0.22f, 0.37f, 0.29f, 0.59f, 0.22f)
                    path.lineToRelative(2.39f, -0.96f)
                    path.curveToRelative(0.5f, 0.38f, 1.03f, 0.7f, 1.62f, 0.94f)
                    path.lineToRelative(0.36f, 2.54f)
                    path.curveToRelative(0.05f, 0.24f, 0.24f, 0.41f, 0.48f, 0.41f)
                    path.horizontalLineToRelative(3.84f)
                    path.curveToRelative(0.24f, 0.0f, 0.44f, -0.17f, 0.47f, -0.41f)
                    path.lineToRelative(0.36f, -2.54f)
                    path.curveToRelative(0.59f, -0.24f, 1.13f, -0.56f, 1.62f, -0.94f)
                    path.lineToRelative(2.39f, 0.96f)
                    path.curveToRelative(0.22f, 0.08f, 0.47f, 0.0f, 0.59f, -0.22f)
                    path.lineToRelative(1.92f, -3.32f)
                    path.curveToRelative(0.12f, -0.22f, 0.07f, -0.47f, -0.12f, -0.61f)
                    path.lineTo(19.14f, 12.94f)
                    path.close()
                    // The second subpath is a circle of radius 3.6 around (12, 12). From (12,
                    // 15.6) the curves reach (8.4, 12), (12, 8.4) and (15.6, 12), then return to
                    // (12, 15.6).
                    path.moveTo(12.0f, 15.6f)
                    path.curveToRelative(-1.98f, 0.0f, -3.6f, -1.62f, -3.6f, -3.6f)
                    path.reflectiveCurveToRelative(1.62f, -3.6f, 3.6f, -3.6f)
                    path.reflectiveCurveToRelative(3.6f, 1.62f, 3.6f, 3.6f)
                    path.reflectiveCurveTo(13.98f, 15.6f, 12.0f, 15.6f)
                    path.close()
                    // The path is added with a solid fill and nothing else, so the whole icon
                    // takes a single colour.
                    ImageVectorBuilder.addPath(builder, path.nodes, fill)
                    settings = builder.build()
                    IconCache.settings = settings
                }
                val iconModifier = androidx.compose.foundation.layout.d_2.q(ModifierCompanion.base, 24f)
                impl.startReplaceableGroup(-502038516)
                // The settings click object is remembered separately from the back one. When
                // onClick changes, both are rebuilt on the same run.
                val settingsChanged = impl.changed(onClick)
                var settingsRemembered = impl.rememberedValue()
                if (settingsChanged || settingsRemembered === ComposerDefaults.empty) {
                    settingsRemembered = CtaClickAction(8, onClick)
                    impl.updateRememberedValue(settingsRemembered)
                }
                val settingsClick = settingsRemembered as () -> Unit
                impl.end(false)
                ComposeIcon.vectorIcon(settings, "settings", androidx.compose.foundation.a_2.g(iconModifier, false, null, settingsClick, 7), 0L, composer, 48, 8)
                // This closes the row node opened by startReusableNode, after both icons have been
                // emitted as its children.
                impl.end(true)
            }
            1 -> {
                // The mask 0xb keeps bits 0, 1 and 3 of changed. Only 2 passes this test: changed
                // = 2 gives 2, so skipping is tried, while changed = 3 gives 3 and 10 gives 10, so
                // the content is drawn again.
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposeContextImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val modifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.e(ModifierCompanion.base,
                        1.0f), ColorPalette.rowBackground, Shapes.rectangle), 16f)
                // With start arrangement and zero flags, the row lays out only the clickable icon
                // emitted below.
                val measurePolicy = LinePolicies.measurePolicy(Arrangements.start, Alignments.horizontalStart, composer, 0)
                val impl = composer as ComposeContextImpl
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, modifier)
                val factory = UiNode.factory
                if (impl.applier !is NodeApplier<*>) {
                    ComposeUtils.invalidApplier()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                ComposeUtils.update(composer, UiNode.setMeasurePolicy, measurePolicy)
                ComposeUtils.update(composer, UiNode.setLocalMap, localMap)
                val setKeyHash = UiNode.setKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    KeyHashUpdater.update(keyHash, impl, keyHash, setKeyHash)
                }
                ComposeUtils.update(composer, UiNode.setModifier, materialized)
                // The click object is remembered under its own group so it survives runs where
                // onClick stays the same.
                impl.startReplaceableGroup(-1475415599)
                val callbackChanged = impl.changed(onClick)
                var remembered = impl.rememberedValue()
                if (callbackChanged || remembered === ComposerDefaults.empty) {
                    remembered = CtaClickAction(20, onClick)
                    impl.updateRememberedValue(remembered)
                }
                val click = remembered as () -> Unit
                impl.end(false)
                CommonUtils.clickableIcon(click, null, false, null, EarnComposables.content, composer, 24576, 14)
                impl.end(true)
            }
            2 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposeContextImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The padding is applied only to the button below; this page emits no node of its
                // own, so there is no matching end(true).
                val modifier = androidx.compose.foundation.layout.a_2.p(ModifierCompanion.base, 16f, 16f, 0.0f, 0.0f, 12)
                val impl = composer as ComposeContextImpl
                // The click object is remembered here, but the button itself is emitted by
                // iconButton.
                impl.startReplaceableGroup(1343804763)
                val callbackChanged = impl.changed(onClick)
                var remembered = impl.rememberedValue()
                if (callbackChanged || remembered === ComposerDefaults.empty) {
                    remembered = CtaClickHandler(2, onClick)
                    impl.updateRememberedValue(remembered)
                }
                val click = remembered as () -> Unit
                impl.end(false)
                ScaffoldHost.iconButton(click, modifier, false, null, null, CardLambdas.content, impl, 196656, 28)
            }
            3 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposeContextImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val modifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.d_2.e(ModifierCompanion.base, 1.0f),
                        16f)
                val measurePolicy = LinePolicies.measurePolicy(Arrangements.start, Alignments.horizontalStart, composer, 0)
                val impl = composer as ComposeContextImpl
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, modifier)
                val factory = UiNode.factory
                if (impl.applier !is NodeApplier<*>) {
                    ComposeUtils.invalidApplier()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                ComposeUtils.update(composer, UiNode.setMeasurePolicy, measurePolicy)
                ComposeUtils.update(composer, UiNode.setLocalMap, localMap)
                val setKeyHash = UiNode.setKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    KeyHashUpdater.update(keyHash, impl, keyHash, setKeyHash)
                }
                ComposeUtils.update(composer, UiNode.setModifier, materialized)
                // The button is emitted inside this row node, so end(true) below is still needed.
                impl.startReplaceableGroup(-60658773)
                val callbackChanged = impl.changed(onClick)
                var remembered = impl.rememberedValue()
                if (callbackChanged || remembered === ComposerDefaults.empty) {
                    remembered = CtaClickHandler(8, onClick)
                    impl.updateRememberedValue(remembered)
                }
                val click = remembered as () -> Unit
                impl.end(false)
                ScaffoldHost.iconButton(click, androidx.compose.foundation.layout.d_2.q(ModifierCompanion.base, 24f), false, null, null, JourneyLambdas.content, composer, 196608,
                        28)
                impl.end(true)
            }
            4 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposeContextImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // One option item is emitted per model, in list order. The list built by map is
                // discarded. Each item gets a new click object on every run, carrying its model
                // and the flag 0.
                DocumentActionSheet.items.map { model ->
                    ScreenHelpers.optionItem(model, ItemClickAction(onClick, model, 0), composer, 8)
                }
            }
            5 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposeContextImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Same as the list above, but over DocumentOptions.items and with the flag 1 in
                // each click object.
                DocumentOptions.items.map { model ->
                    ScreenHelpers.optionItem(model, ItemClickAction(onClick, model, 1), composer, 8)
                }
            }
            6 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposeContextImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Like the other button-only pages, this one opens a replaceable group for the
                // click object and no node group.
                val impl = composer as ComposeContextImpl
                impl.startReplaceableGroup(1242960548)
                val callbackChanged = impl.changed(onClick)
                var remembered = impl.rememberedValue()
                if (callbackChanged || remembered === ComposerDefaults.empty) {
                    remembered = CtaClickHandler(19, onClick)
                    impl.updateRememberedValue(remembered)
                }
                val click = remembered as () -> Unit
                impl.end(false)
                ScaffoldHost.iconButton(click, null, false, null, null, CachedLambdasA.content, impl, 196608, 30)
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposeContextImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The click object is remembered here; the shape, colour and content of the button
                // are fixed values passed straight through.
                val impl = composer as ComposeContextImpl
                impl.startReplaceableGroup(-194769067)
                val callbackChanged = impl.changed(onClick)
                var remembered = impl.rememberedValue()
                if (callbackChanged || remembered === ComposerDefaults.empty) {
                    remembered = CtaClickHandler(24, onClick)
                    impl.updateRememberedValue(remembered)
                }
                val click = remembered as () -> Unit
                impl.end(false)
                FloatingButtons.actionButton(
                    click,
                    null,
                    CornerShapes.rounded(16),
                    ColorPalette.buttonBackground,
                    0L,
                    null,
                    null,
                    ChatLambdas.content,
                    impl,
                    12582912,
                    114
                )
            }
        }
    }
}
