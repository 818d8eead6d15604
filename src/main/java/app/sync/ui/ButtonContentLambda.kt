/*
 * Renders one fixed piece of slot content: a label alone, a styled text line, or an info row with
 * an icon. The integer variant given at construction picks the layout, and the label supplies the
 * text. Both values are fixed for the life of the instance, so every composition of it draws the
 * same branch. Colors and text styles come from shared palette and typography objects, so changing
 * a style means changing it there, not here. invoke never reads its scope argument.
 */
package app.sync.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.resources7.DrawableIds
import app.drawable.DrawableResources
import app.fonts.TextStyles
import app.lambdas.ButtonText
import app.theme.ColorPalette
import app.theme.ThemeColors
import app.typography.TextStyles as TypographyStyles

/** Slot content for buttons, list items and info rows, chosen by [variant]. */
class ButtonContentLambda(
    private val label: String?,
    private val variant: Int
) {

    /**
     * Every branch except 3 dereferences label with !!. For those variants a null label throws
     * NullPointerException during composition. Only variant 3 tolerates null.
     */
    @Composable
    operator fun invoke(scope: Any) {
        when (variant) {
            // Variant 0 draws the label through ButtonText in the button label color.
            0 -> {
                ButtonText(
                    text = label!!,
                    color = ColorPalette.buttonLabel,
                    style = TypographyStyles.label14Medium,
                )
            }
            1 -> {
                // The modifier order matters here. clip comes before background, so the fill gets
                // 8 dp rounded corners. padding comes after background, so the 4 dp inset is
                // painted in the info color instead of being left outside it. fillMaxWidth
                // stretches the row across the parent.
                Row(
                    modifier = Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .background(ColorPalette.infoBackground)
                        .padding(4.dp)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The empty contentDescription gives the icon no spoken label, so
                    // accessibility services read the row by its text alone.
                    Icon(
                        painterResource(DrawableIds.ic_info_icon),
                        contentDescription = "",
                        tint = ColorPalette.infoIconTint
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(label!!)
                }
            }
            2 -> {
                Text(
                    text = label!!,
                    modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                    color = ColorPalette.revealedText,
                    style = TypographyStyles.captionBold16,
                )
            }
            3 -> {
                // With a null label this branch emits no composable at all, so the slot draws
                // nothing instead of throwing.
                label?.let { text ->
                    Text(
                        text = text,
                        modifier = Modifier.padding(vertical = 8.dp),
                        color = ColorPalette.itemText,
                        style = TypographyStyles.label14Bold,
                    )
                }
            }
            // Variant 4 emits the header text and then a 4 dp spacer straight into the caller's
            // layout. The spacer only acts as a vertical gap when that layout stacks its children,
            // as a Column does.
            4 -> {
                Text(
                    text = label!!,
                    color = ColorPalette.headerText,
                    style = TypographyStyles.body18,
                )
                Spacer(modifier = Modifier.height(4.dp))
            }
            // Variants 5 and 6 render the same thing. Neither passes a color, so the text uses
            // whatever default ButtonText declares.
            5 -> {
                ButtonText(
                    text = label!!,
                    style = TypographyStyles.body14,
                )
            }
            6 -> {
                ButtonText(
                    text = label!!,
                    style = TypographyStyles.body14,
                )
            }
            // Variant 7 differs from variant 0 only in using the text-button label color.
            7 -> {
                ButtonText(
                    text = label!!,
                    color = ColorPalette.textButtonLabel,
                    style = TypographyStyles.label14Medium,
                )
            }
            // Variant 8 takes its color and style from ThemeColors and the fonts TextStyles rather
            // than ColorPalette and the typography styles. It insets the text only at the start
            // and bottom, by 16 dp each.
            8 -> {
                Text(
                    text = label!!,
                    modifier = Modifier.padding(start = 16.dp, bottom = 16.dp),
                    color = ThemeColors.sectionText,
                    style = TextStyles.body16,
                )
            }
            // Variants 9 and 10 are identical. Their style comes from MaterialTheme, so they
            // follow whatever typography the enclosing theme provides.
            9 -> {
                Text(
                    text = label!!,
                    color = ColorPalette.secondaryLabel,
                    style = MaterialTheme.typography.labelLarge,
                )
            }
            10 -> {
                Text(
                    text = label!!,
                    color = ColorPalette.secondaryLabel,
                    style = MaterialTheme.typography.labelLarge,
                )
            }
            else -> {
                // Any other variant, negatives included, draws the info row again. This fallback
                // uses 8 dp padding instead of 4 and loads the icon from DrawableResources instead
                // of DrawableIds.
                Row(
                    modifier = Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .background(ColorPalette.infoBackground)
                        .padding(8.dp)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painterResource(DrawableResources.ic_info_icon),
                        contentDescription = "",
                        tint = ColorPalette.infoIconTint
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(label!!)
                }
            }
        }
    }
}
