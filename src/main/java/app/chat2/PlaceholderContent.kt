/*
 * Composable that emits one row node on a two-stop gradient background and draws three children
 * inside it: a circular, bordered image, a spacer and a box. The steps run in a fixed order. The
 * measure policy and the materialized modifier are prepared first, then composer.e0() is called
 * and the node's properties are updated. The children are drawn next, and composer.r(true) ends
 * the body.
 */
package app.chat2

import D0.PlaceholderBoxes
import androidx.compose.runtime.Applier
import F0.ComposeUtils
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import M6.ScreenHelpers
import N7.TextComposables
import Qf.CommonUtils
import androidx.compose.ui.Alignment
import R0.ComposedModifierHelper
import R0.ModifierCompanion
import Xc.Gradients
import androidx.compose.ui.graphics.Color
import ed.BorderModifiers
import androidx.compose.foundation.layout.Arrangement
import h0.Divider
import h0.RowLayout
import o0.Dimens
import o1.IconsHolder
import q1.ComposeNodeHolder
import app.theme.ColorPalette

/**
 * Placeholder row on a gradient background: a round, bordered image loaded from [text],
 * followed by a content box whose width is derived from [widthFraction].
 */
class PlaceholderContent(
    private val text: String,
    private val widthFraction: Float
) : (Composer, Int) -> Unit {
    override operator fun invoke(composer: Composer, changed: Int) {
        // Example: changed 2 masked with 0xb is 2, so composer.F() decides between drawing and
        // calling U(). With changed 0 or 3 the mask gives 0 or 3, so the body always draws.
        if ((changed and 0xb) != 2 || !(composer as ComposerImpl).F()) {
            val baseModifier = ModifierCompanion.INSTANCE
            val sizedModifier = androidx.compose.foundation.layout.d_2.g(
                androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0f),
                64f
            )
            val brush = Gradients.fromStops(
                arrayOf(
                    0.4f to Color(ColorPalette.gradientStart),
                    1.0f to Color(ColorPalette.gradientEnd),
                )
            )
            val backgroundModifier = androidx.compose.foundation.a_2.a(
                sizedModifier,
                brush,
                null,
                6
            )

            // The measure policy is computed with the composer before composer.e0(), and it is
            // only installed afterwards through ComposeUtils.update.
            val box = RowLayout.measurePolicy(
                Arrangement.a,
                Alignment.n,
                composer,
                54
            )

            // i is read before composer.e0() so the later check against composer.P() uses the
            // value from before that call. The hash is reapplied when the two differ or when
            // composer.O is set.
            var i = (composer as ComposerImpl).P
            val localMap = composer.n()
            val modifier = ComposedModifierHelper.materialize(composer, backgroundModifier)

            val factory = ComposeNodeHolder.nodeFactory
            val applier = composer.a
            // When composer.a is not an Applier, ComposeUtils.invalidApplier() runs and a
            // NullPointerException then ends the call.
            if (applier !is Applier<*>) {
                ComposeUtils.invalidApplier()
                throw NullPointerException()
            }
            composer.e0()
            if (composer.O) {
                composer.m(factory)
            } else {
                composer.n0()
            }
            ComposeUtils.update(composer, ComposeNodeHolder.setMeasurePolicy, box)
            ComposeUtils.update(composer, ComposeNodeHolder.setLocalMap, localMap)
            val setKeyHash = ComposeNodeHolder.setCompositeKeyHash
            if (composer.O || composer.P() != i) {
                CommonUtils.applyCompositeKeyHash(i, composer, i, setKeyHash)
            }
            ComposeUtils.update(composer, ComposeNodeHolder.setModifier, modifier)

            // The border is added first and the clip second. The border is 1.5f wide, uses
            // ColorPalette.avatarBorder and is shaped with Dimens.roundedPercent(50), and the
            // result is then clipped with Dimens.circle.
            val textPaintingModifier = ScreenHelpers.clip(
                BorderModifiers.border(
                    androidx.compose.foundation.layout.a_2.p(baseModifier, 16f, 0.0f, 8f, 0.0f, 10),
                    1.5f,
                    ColorPalette.avatarBorder,
                    Dimens.roundedPercent(50)
                ),
                Dimens.circle
            )
            val textModifier = androidx.compose.foundation.layout.d_2.q(textPaintingModifier, 32f)

            // The image receives text as its first argument, an empty string as its second, and
            // IconsHolder.contentScale.
            TextComposables.image(
                text,
                "",
                textModifier,
                null,
                null,
                null,
                IconsHolder.contentScale,
                0.0f,
                null,
                0,
                composer,
                1572912,
                952
            )

            // The 16f spacer is emitted after the image and before the box, so it separates them
            // in the row's child order.
            Divider.spacer(
                composer,
                androidx.compose.foundation.layout.d_2.u(
                    baseModifier,
                    16f
                )
            )
            // Example: a widthFraction of 1.0 passes 0.65f, and 0.5 passes 0.325f. The box is
            // given 48f, and its content comes from PlaceholderSingletons.boxContent.
            PlaceholderBoxes.box(
                androidx.compose.foundation.layout.d_2.g(
                    androidx.compose.foundation.layout.d_2.u(
                        baseModifier,
                        widthFraction * 0.65f
                    ),
                    48f
                ),
                0.0f,
                PlaceholderSingletons.boxContent,
                composer,
                384,
                2
            )

            // This call follows all three children, so they are drawn between composer.e0() and
            // composer.r(true).
            composer.r(true)
        } else {
            (composer as ComposerImpl).U()
        }
    }
}
