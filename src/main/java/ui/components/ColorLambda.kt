/*
 * Draws an icon whose tint comes from two color bindings chosen by enabled and selected state.
 * After the skip check, a null iconRes ends the call; otherwise a color is picked and handed with
 * the icon and a width-based modifier to SharedUtils.ImageIcon.
 */
package ui.components

import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.lambdas.AadhaarCheckBinding
import app.shared.SharedUtils

class ColorLambda(
    val iconRes: Int?,
    val enabled: Boolean,
    val selected: Boolean,
    val width: Float,
    val primaryColors: AadhaarCheckBinding?,
    val secondaryColors: AadhaarCheckBinding,
    val variant: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        // Skip recomposition when nothing changed
        if ((p2 and 0xb) == 2 && p1.skipping) {
            // Example: p2 = 2 gives 2 and 0xb = 2, so a skipping composer keeps its output; p2 = 3
            // gives 3 and draws again.
            p1.skipToGroupEnd()
            return
        }
        // With no icon resource nothing is drawn and no color is looked up.
        val value = iconRes ?: return
        // Each lookup prefers primaryColors and falls back to secondaryColors when primaryColors
        // or its entry is null; !! throws if both entries are null.
        val value2 =
            when (variant) {
                // Variant 0 picks content colors, any other variant container colors; disabled
                // wins over selection, so enabled = false uses the disabled color even when
                // selected.
                0 -> {
                    if (!enabled) {
                        (primaryColors?.disabledContent ?: secondaryColors.disabledContent)?.value
                    } else if (!selected) {
                        (primaryColors?.unselectedContent ?: secondaryColors.unselectedContent)?.value
                    } else {
                        (primaryColors?.selectedContent ?: secondaryColors.selectedContent)?.value
                    }
                }

                else -> {
                    if (!enabled) {
                        (primaryColors?.disabledContainer ?: secondaryColors.disabledContainer)?.value
                    } else if (!selected) {
                        (primaryColors?.unselectedContainer ?: secondaryColors.unselectedContainer)?.value
                    } else {
                        (primaryColors?.selectedContainer ?: secondaryColors.selectedContainer)?.value
                    }
                }
            }!!
        SharedUtils.ImageIcon(
            value,
            "",
            d_2.q(Modifier, width),
            value2,
            18,
            p1,
            24624,
            0,
        )
    }
}
