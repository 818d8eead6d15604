/*
 * Supplies fixed rows for a lazy list, chosen by kind. The rows are a "Favorites" heading, a
 * padded horizontal divider, a 152 by 44 logo followed by a 16 spacer, or a 32-wide separator
 * between two 24 spacers. Compose calls invoke with the item scope, the composer and change bits.
 * Each branch either skips its whole group or emits its content, then returns.
 */
package app.home

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyItemScope
import app.lambdas.Button2
import app.layout.Divider
import app.material.ObserverAction
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import app.shared.SharedUtils
import app.theme.ColorPalette
import app.typography.TextStyles
import app.ui.ModifierCompanion
import app.ui.compose2.ComposeScreenUtils
import app.util.AppHelpers
import com.cysalix.eka.R

class LazyItemContent(val kind: Int) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        items: LazyItemScope,
        _c: Composer,
        comp: Int
    ) {
        // Each branch skips its content when nothing changed and the composer is skipping.
        when (kind) {
            0 -> {
                // Worked example: comp 16 gives 16 and 0x51 = 16, so the group is skipped while
                // the composer is skipping. With comp 17 the result is 17, which does not match,
                // so the heading is always emitted.
                if ((comp and 0x51) == 16 && (_c as ComposerImpl).skipping) {
                    (_c as ComposerImpl).skipToGroupEnd()
                } else {
                    val it = PaddingKt.padding(ModifierCompanion.instance, 0.0F, 8f, 1)
                    Button2.text("Favorites", it, ColorPalette.headingText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.heading, _c, 54, 0, 65528)
                }
                return
            }
            1 -> {
                if ((comp and 0x51) == 16 && (_c as ComposerImpl).skipping) {
                    (_c as ComposerImpl).skipToGroupEnd()
                } else {
                    // The divider uses the same padding values as the heading in kind 0.
                    ObserverAction.instance.horizontalDivider(PaddingKt.padding(ModifierCompanion.instance, 0.0F, 8f, 1), 1f, ColorPalette.dividerColor, _c, 54, 0)
                }
                return
            }
            2 -> {
                if ((comp and 0x51) == 16 && (_c as ComposerImpl).skipping) {
                    (_c as ComposerImpl).skipToGroupEnd()
                } else {
                    val m = SizeKt.size(ModifierCompanion.instance, 152f, 44f)
                    ComposeScreenUtils.image(AppHelpers.painterResource(R.drawable.pass_logo, _c, 0), "", m, null, null, 0.0F, null, _c, 440, 120)
                    // The spacer is emitted after the logo, so it adds 16 below it.
                    Divider.spacer(_c, SizeKt.height(ModifierCompanion.instance, 16f))
                }
                return
            }
            else -> {
                // Any kind other than 0, 1 or 2, negative ones included, lands in this spacer,
                // separator, spacer branch.
                if ((comp and 0x51) == 16 && (_c as ComposerImpl).skipping) {
                    (_c as ComposerImpl).skipToGroupEnd()
                } else {
                    Divider.spacer(_c, SizeKt.height(ModifierCompanion.instance, 24f))
                    SharedUtils.separator(6, 0, _c, SizeKt.width(ModifierCompanion.instance, 32f))
                    Divider.spacer(_c, SizeKt.height(ModifierCompanion.instance, 24f))
                }
                return
            }
        }
    }
}
