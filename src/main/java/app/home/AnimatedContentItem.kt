/*
 * Renders one side of a Pair-keyed animated content slot. Kind 0 draws the pair's second value as
 * a drawable resource icon, and every other kind draws the first value as a string resource in
 * body text. Compose calls invoke once for each displayed target, passing the current composer.
 * The shared ICON instance fixes kind 0.
 */
package app.home

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.animation.AnimatedContentScope
import app.material.PendingConsentsFragment
import androidx.compose.runtime.Composer
import app.theme.ColorPalette
import app.typography.TextStyles
import app.ui.ModifierCompanion
import app.ui.compose2.ComposeScreenUtils
import app.util.AppHelpers

class AnimatedContentItem(val kind: Int) : Function4<AnimatedContentScope, Pair<*, *>, Composer, Int, Unit> {

    override fun invoke(
        target: AnimatedContentScope,
        data: Pair<*, *>,
        composer: Composer,
        fl: Int,
    ): Unit {
        val resId = Unit

        when (kind) {
            0 -> {
                // A 24 box padded by 2 on every side leaves 20 for the image itself.
                val modifier = PaddingKt.padding(SizeKt.size(ModifierCompanion.instance, 24f), 2f)

                val icon = data.second
                // The cast throws if second is null or not a Number, so callers must put a
                // drawable id in that position; for a pair (titleId, iconId) this branch reads
                // iconId.
                val iconId = (icon as Number).toInt()
                val iconBitmap = AppHelpers.painterResource(iconId, composer, 0)

                ComposeScreenUtils.image(iconBitmap, "", modifier, null, null, 0.0f, null, composer, 440, 120)
            }

            else -> {
                // weight check kept from the inlined weight modifier
                if (!(1.0F > 0.0)) {
                    throw IllegalArgumentException("invalid weight ${1.0F}; must be greater than zero")
                }
                // Weight 1 with fill true lets the text take all the space its siblings leave in
                // the enclosing row or column; coerceAtMost leaves 1.0 unchanged.
                val layoutWeight = LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true)

                val titleRes = data.first
                // This branch reads the title id from first; a null or non-numeric value throws
                // here.
                val titleId = (titleRes as Number).toInt()
                val titleText = ComposeScreenUtils.stringResource(composer, titleId)

                PendingConsentsFragment.text(
                    titleText,
                    layoutWeight,
                    ColorPalette.primaryText,
                    0L, null, null, null,
                    0L, null, null, 0L,
                    0, false, 0, 0, null,
                    TextStyles.body,
                    composer,
                    0, 0, 65528
                )
            }
        }

        return resId
    }

    companion object {
        @JvmField
        val ICON: Function4<AnimatedContentScope, Pair<*, *>, Composer, Int, Unit> = AnimatedContentItem(0)
    }
}
