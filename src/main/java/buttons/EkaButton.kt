package buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.base.model.EkaButtonModel
import components.PrimaryButton

/**
 * A page's pair of CTA buttons, the left (model) and the right (rightCtaModel), side by side with
 * equal widths or stacked. A model without a CTA draws no button; the click hands on its CTA.
 */
@Composable
fun EkaButton(
    modifier: Modifier = Modifier,
    model: EkaButtonModel?,
    rightCtaModel: EkaButtonModel? = null,
    onLeftClick: (CTA) -> Unit = {},
    onRightClick: (CTA) -> Unit = {},
    orientation: ButtonOrientation = ButtonOrientation.HORIZONTAL
) {
    when (orientation) {
        ButtonOrientation.HORIZONTAL -> Row(
            modifier = modifier.fillMaxWidth().padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            StyledCtaButton(Modifier.weight(1f), model, onLeftClick)
            StyledCtaButton(Modifier.weight(1f), rightCtaModel, onRightClick)
        }
        ButtonOrientation.VERTICAL -> Column(
            modifier = modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            StyledCtaButton(Modifier.fillMaxWidth(), model, onLeftClick)
            StyledCtaButton(Modifier.fillMaxWidth(), rightCtaModel, onRightClick)
        }
    }
}

/** The secondary style is outlined; any other is the primary button. */
@Composable
private fun StyledCtaButton(modifier: Modifier, model: EkaButtonModel?, onClick: (CTA) -> Unit) {
    val cta = model?.cta ?: return
    if (model.style?.type == "secondary") {
        OutlinedButton(onClick = { onClick(cta) }, modifier = modifier) { Text(cta.title ?: "") }
    } else {
        PrimaryButton(modifier = modifier, text = cta.title ?: "", onClick = { onClick(cta) })
    }
}
