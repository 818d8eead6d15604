/*
 * Picks a button look from data.style?.type and draws it with ComposeUtils2.primaryButton, so the
 * three styles share one call and differ only in colour arguments and mask. Each style wraps the
 * model in a ButtonClickAction, which calls onClick with the model's cta only when that cta is
 * non-null.
 */
package app.ui.widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.health.support.ComposeUtils2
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
    // Any other type, null included, matches no branch and draws nothing; secondary and tertiary
    // differ only in the second colour, buttonOutline versus a repeated buttonSurface.
    when (data.style?.type) {
        // ComposeUtils2.primaryButton: 0x7f0 takes the default icons, shape, colours and appearance; 0x470 all but the colours.
        "primary" -> ComposeUtils2.primaryButton(
            modifier, data.value ?: "", ButtonClickAction(data, onClick, 0), enabled,
            null, null, null, 0L, 0L, 0L, null, currentComposer, 0, 0, 0x7f0
        )

        "secondary" -> ComposeUtils2.primaryButton(
            modifier, data.value ?: "", ButtonClickAction(data, onClick, 1), enabled,
            null, null, null, ColorPalette.buttonSurface.value.toLong(), ColorPalette.buttonOutline.value.toLong(),
            ColorPalette.buttonContent.value.toLong(), null, currentComposer, 0, 0, 0x470
        )

        "tertiary" -> ComposeUtils2.primaryButton(
            modifier, data.value ?: "", ButtonClickAction(data, onClick, 2), enabled,
            null, null, null, ColorPalette.buttonSurface.value.toLong(), ColorPalette.buttonSurface.value.toLong(),
            ColorPalette.buttonContent.value.toLong(), null, currentComposer, 0, 0, 0x470
        )
    }
}
