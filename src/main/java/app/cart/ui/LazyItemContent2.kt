/*
 * Supplies lazy-list item content in four shared, stateless variants picked by an integer.
 * Variants 0 and 3 draw a Divider with 8f passed to d_2.g, variant 1 does the same with 16f, and
 * variant 2 draws a Button2 labelled "SAVE AS" in the section-header colour and text style. The
 * companion holds one instance per variant so callers reuse the same objects.
 */
package app.cart.ui

import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.lambdas.Button2
import app.typography.TextStyles
import app.theme.ColorPalette

class LazyItemContent2(
    private val variant: Int
) : (LazyItemScope, Composer, Int) -> Unit {

    // Each branch skips drawing when nothing changed and the composer allows skipping.
    override fun invoke(lazyItemScope: LazyItemScope, composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // The mask keeps bits 0x01, 0x10 and 0x40, and the group is skipped only if the
                // result is exactly 16. For example, changed = 0x10 gives 16 and skips when
                // composer.skipping is true, while changed = 0x11 gives 17 and always draws.
                if (!((changed and 0x51) == 16 && composer.skipping)) {
                    Divider(composer, d_2.g(Modifier, 8f))
                } else {
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                if (!((changed and 0x51) == 16 && composer.skipping)) {
                    Divider(composer, d_2.g(Modifier, 16f))
                } else {
                    composer.skipToGroupEnd()
                }
            }

            2 -> {
                if (!((changed and 0x51) == 16 && composer.skipping)) {
                    Button2(
                        "SAVE AS",
                        null,
                        ColorPalette.sectionHeader,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null,
                        TextStyles.sectionHeader,
                        composer,
                        6, 0, 65530
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                if (!((changed and 0x51) == 16 && composer.skipping)) {
                    Divider(composer, d_2.g(Modifier, 8f))
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }

    companion object {
        @JvmField
        val smallDivider = LazyItemContent2(0)

        @JvmField
        val largeDivider = LazyItemContent2(1)

        @JvmField
        val saveAsTitle = LazyItemContent2(2)

        @JvmField
        val bottomDivider = LazyItemContent2(3)
    }
}
