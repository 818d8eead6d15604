package app.gartelin

import androidx.compose.runtime.Composable
import components.PrimaryButton

/**
 * Holds the captured `(text, enabled, onClick)` arguments of one of two
 * Compose calls and renders it:
 *
 *   - kind 0: [ActionButton]
 *   - any other kind: [OptionsSheet]
 */
class ComposeCallAdapter(
    private val kind: Int,
    private val text: String,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
) {
    @Composable
    fun Content() {
        // Only 0 selects ActionButton. Every other value renders OptionsSheet with the same three
        // arguments.
        when (kind) {
            0 -> PrimaryButton(text = text, onClick = onClick, enabled = enabled)
            else -> OptionsSheet(text, enabled, onClick)
        }
    }
}
