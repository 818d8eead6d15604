/*
 * Composes a text section. It sets bit 0 of changed through updateChangedFlags, then passes its
 * three strings to StateLabel when kind is 0 and to SectionHeader for any other kind.
 */
package app.ui7

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class TextSectionContent(
    private val text0: String,
    private val textStyle: String,
    private val text: String,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, j: Int) {
        val c = updateChangedFlags(changed or 1)
        when (kind) {
            0 -> StateLabel(text0, textStyle, text, composer, c)
            else -> SectionHeader(text0, textStyle, text, composer, c)
        }
    }
}
