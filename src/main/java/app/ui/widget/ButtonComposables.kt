package app.ui.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.ButtonModel
import app.theme.ColorPalette

@Composable
fun Button(
    modifier: Modifier = Modifier,
    data: ButtonModel,
    enabled: Boolean = true,
    onClick: (CTA) -> Unit
) {
    // Only these three style types draw anything; a null style or any other type renders no
    // button. A null value shows empty text. Tertiary's border matches its container, so unlike
    // secondary it shows no visible outline.
    when (data.style?.type) {
        "primary" -> app.health.support.HealthButtons.StyledButton(
            modifier = modifier,
            text = data.value ?: "",
            onClick = ButtonClickAction(data, onClick, 0),
            enabled = enabled
        )

        "secondary" -> app.health.support.HealthButtons.StyledButton(
            modifier = modifier,
            text = data.value ?: "",
            onClick = ButtonClickAction(data, onClick, 1),
            enabled = enabled,
            containerColor = ColorPalette.buttonSurface,
            borderColor = ColorPalette.buttonOutline,
            contentColor = ColorPalette.buttonContent
        )

        "tertiary" -> app.health.support.HealthButtons.StyledButton(
            modifier = modifier,
            text = data.value ?: "",
            onClick = ButtonClickAction(data, onClick, 2),
            enabled = enabled,
            containerColor = ColorPalette.buttonSurface,
            borderColor = ColorPalette.buttonSurface,
            contentColor = ColorPalette.buttonContent
        )
    }
}
