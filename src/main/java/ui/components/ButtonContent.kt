/*
 * Stores the arguments of one countBadge call and runs them as a RowScope content lambda that
 * takes a Composer and a flags integer. Every variant follows the same rule: if the masked flags
 * equal 16 and the composer is skipping, the group is skipped; otherwise countBadge is called with
 * the stored values and zero for both trailing flags.
 */
package ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import app.records.ui2.ButtonContent as countBadge

class ButtonContent(
    val enabled: Boolean,
    val iconRes: Int?,
    val text: String,
    val width: Float,
    val color: Long,
    val variant: Int,
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(
        rowScope: RowScope,
        p1: Composer,
        p2: Int,
    ) {
        // Each branch skips recomposition when nothing changed
        when (variant) {
            1 -> {
                // Example: p2 = 16 gives 16 and 0x51 = 16, so a skipping composer skips the group;
                // p2 = 17 gives 17, so countBadge runs.
                if ((p2 and 0x51) == 16 && p1.skipping) {
                    p1.skipToGroupEnd()
                } else {
                    countBadge(enabled, iconRes, text, width, color, p1, 0, 0)
                }
            }

            2 -> {
                if ((p2 and 0x51) == 16 && p1.skipping) {
                    p1.skipToGroupEnd()
                } else {
                    countBadge(enabled, iconRes, text, width, color, p1, 0, 0)
                }
            }

            3 -> {
                if ((p2 and 0x51) == 16 && p1.skipping) {
                    p1.skipToGroupEnd()
                } else {
                    countBadge(enabled, iconRes, text, width, color, p1, 0, 0)
                }
            }

            else -> {
                if ((p2 and 0x51) == 16 && p1.skipping) {
                    p1.skipToGroupEnd()
                } else {
                    countBadge(enabled, iconRes, text, width, color, p1, 0, 0)
                }
            }
        }
    }
}
