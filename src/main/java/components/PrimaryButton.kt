package components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.health.support.ComposeUtils2

/**
 * The screens' primary button: ComposeUtils2.primaryButton with its defaults (no icons, the 8dp
 * rounded shape, ButtonDefaultValues' colours and appearance; 0x7f0 marks those as defaulted).
 */
@Composable
fun PrimaryButton(modifier: Modifier = Modifier, text: String, onClick: () -> Unit, enabled: Boolean = true) {
    ComposeUtils2.primaryButton(modifier, text, onClick, enabled, null, null, null, 0L, 0L, 0L, null, currentComposer, 0, 0, 0x7f0)
}
