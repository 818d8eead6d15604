@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.textcomponents

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.health.support.ComposeUtils2

/** Restarts a one-text composable of ComposeUtils2: kind 7 a permission row, any other kind a label chip. */
class TextRecomposeLambda(private val text: String, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            7 -> ComposeUtils2.permissionRow(text, composer, updateChangedFlags(changed or 1))
            else -> ComposeUtils2.labelChip(text, composer, updateChangedFlags(changed or 1))
        }
    }
}
