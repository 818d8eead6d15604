/*
 * Renders one of three composables chosen by kind, passing along the stored modifier and optional
 * callback.
 */
package app.profile2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.home.renderPassActionButton
import app.home.renderPassImageRotator
import app.home.FamilySelector

class ActionButtonContent(
    private val modifier: Modifier,
    private val callback: (() -> Unit)?,
    private val changed: Int,
    private val defaultMask: Int,
    private val kind: Int,
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            // Only kind 0 requires a callback; a null one throws NullPointerException here.
            0 -> FamilySelector(ui = modifier, onAddMember = callback!!)
            1 -> renderPassActionButton(ui = modifier, onClick = callback)
            else -> renderPassImageRotator(ui = modifier, onClick = callback)
        }
    }
}
