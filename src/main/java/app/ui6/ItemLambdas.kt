package app.ui6

import dividers.DividerHelpers
import layout.Divider
import app.lambdas.Button2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import app.ui.widget.ModifierCompanion

/** Composable list item and button contents, selected by case index. */
@Suppress("CanBeParameter")
class ItemLambdas(
    @JvmField val caseIndex: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Each shared instance fixes one case index. Index 4 and anything above it reach the else
     * branch.
     */
    companion object {
        @JvmField val largeSpacerItem = ItemLambdas(0)
        @JvmField val yesButton = ItemLambdas(1)
        @JvmField val noButton = ItemLambdas(2)
        @JvmField val smallSpacerItem = ItemLambdas(3)
        @JvmField val defaultItem = ItemLambdas(4)
    }

    /**
     * Reads the composer and changed flags from the second and third arguments, and always returns
     * Unit.
     */
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val modifier = ModifierCompanion.instance
        when (caseIndex) {
            0 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Skips only when the changed bits masked with 0x51 equal 16 and the composer is
                // skipping. For example, 0x10 gives 16 and may skip, while 0x11 gives 17 and
                // always redraws.
                if ((changed and 0x51) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Spacer sized 80.
                    Divider.draw(composer, androidx.compose.foundation.layout.a_2.l(modifier, 80))
                }
            }
            1 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Fixed "Yes" label, not a string resource.
                    Button2.text("Yes", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                }
            }
            2 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Fixed "No" label, not a string resource.
                    Button2.text("No", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                }
            }
            3 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Spacer sized 16.
                    Divider.draw(composer, androidx.compose.foundation.layout.d_2.g(modifier, 16))
                }
            }
            else -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Drawing is handed to DividerHelpers with changed flags 0.
                    DividerHelpers.content(composer, 0)
                }
            }
        }
        return Unit
    }
}
