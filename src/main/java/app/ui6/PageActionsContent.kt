/*
 * Draws one composable row with an image from a drawable resource id and a text label on the left,
 * and a rounded, bordered, clickable surface on the right that holds a PageActionLabel. The color
 * field selects one of two layouts. They differ in padding, in the weight of the left group, in an
 * extra gap, and in the numbers passed to ClickCallback and PageActionLabel. Both branches repeat
 * the same Image, Text and Surface structure, so a change to one usually has to be copied into the
 * other.
 */
package app.ui6

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import app.typography.TextStyles

/**
 * model goes to painterResource, so it must be a valid drawable resource id. icon is the string
 * shown as the label text, model1 fills the clickable surface, and value and imageIconModel are
 * only passed on to PageActionLabel.
 */
class PageActionsContent(
    val onClick: () -> Unit,
    val model1: Color,
    val model: Int,
    val icon: String,
    val value: String,
    val imageIconModel: Color,
    val color: Int
) : Function2<Composer?, Int, Unit> {
    /**
     * Implementing Function2 lets an instance be stored and called later with the current
     * composer; the body never reads the composer or i arguments.
     */
    @Composable
    override fun invoke(composer: Composer?, i: Int) {
        // color picks the layout variant: 0 is the compact one, anything else is wider with an extra gap
        when (color) {
            // The compact variant uses 8dp of outer padding and no gap between the label group and
            // the surface.
            0 -> Row(modifier = Modifier.padding(8.dp)) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Weighted children are measured after the unweighted surface, so this group
                    // takes the width that is left and long label text cannot push the surface out
                    // of the row.
                    Row(
                        modifier = Modifier.weight(0.5f),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(model),
                            contentDescription = "",
                            modifier = Modifier.size(40.dp)
                        )
                        // The fixed 8dp spacer keeps the 40dp image and the label apart in both
                        // variants.
                        Spacer(modifier = Modifier.width(8.dp))
                        Text(text = icon, color = ColorPalette.textPrimary, style = TextStyles.textLabel)
                    }
                    // Keying remember on onClick keeps the same ClickCallback instance across
                    // recompositions and builds a new one only when a different onClick is
                    // supplied.
                    Surface(
                        modifier = Modifier.wrapContentSize()
                            .clickable(onClick = remember(onClick) { ClickCallback(1, onClick) }),
                        shape = RoundedCornerShape(8.dp),
                        color = model1,
                        border = BorderStroke(1.dp, ColorPalette.borderColor)
                    ) {
                        // PageActionLabel is called inline with currentComposer, so it composes
                        // inside this Surface; this variant passes 0 and the wide one passes 1.
                        PageActionLabel(value, imageIconModel, 0).invoke(currentComposer, 0)
                    }
                }
            }

            else -> Row(modifier = Modifier.padding(12.dp)) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Here the weight is 0.7f, compared with 0.5f in the compact layout.
                    Row(
                        modifier = Modifier.weight(0.7f),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(model),
                            contentDescription = "",
                            modifier = Modifier.size(40.dp)
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        Text(text = icon, color = ColorPalette.textPrimary, style = TextStyles.textLabel)
                    }
                    // The weighted group fills all leftover width, so SpaceBetween adds no gap of
                    // its own; this spacer alone keeps at least 16dp between the label and the
                    // surface.
                    Spacer(modifier = Modifier.width(16.dp))
                    Surface(
                        modifier = Modifier.wrapContentSize()
                            .clickable(onClick = remember(onClick) { ClickCallback(4, onClick) }),
                        shape = RoundedCornerShape(8.dp),
                        color = model1,
                        border = BorderStroke(1.dp, ColorPalette.borderColor)
                    ) {
                        PageActionLabel(value, imageIconModel, 1).invoke(currentComposer, 0)
                    }
                }
            }
        }
    }
}
