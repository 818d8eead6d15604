@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.cognito.serializers.UiUtils

/** Restarts a one-text composable of UiUtils: kind 5 the success tick label, any other kind a term's text. */
class TextRowRestart(private val text: String?, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            5 -> UiUtils.SuccessTickLabel(text, composer, updateChangedFlags(changed or 1))
            else -> UiUtils.TermText(text!!, composer, updateChangedFlags(changed or 1))
        }
    }
}
