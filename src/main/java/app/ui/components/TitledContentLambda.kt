/*
 * Captures every argument for an AppButton call, including its four colors held as Long values,
 * and replays them in declaration order when invoked as a composable. A button configuration can
 * thus be passed around as one value and drawn later.
 */
package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.compose.AppButton
import h0.y0

class TitledContentLambda(
    private val state: Modifier,
    private val content: AadhaarViewModel,
    private val title: String,
    private val subtitle: String,
    private val style: @Composable y0.() -> Unit,
    private val onClick: @Composable () -> Unit,
    private val startColor: Long,
    private val endColor: Long,
    private val textColor: Long,
    private val borderColor: Long,
) {
    @Composable
    operator fun invoke() {
        AppButton(
            state,
            content,
            title,
            subtitle,
            style,
            onClick,
            startColor,
            endColor,
            textColor,
            borderColor
        )
    }
}
