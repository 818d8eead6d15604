// Parts that R8 merged into ContentLambda and that nothing in the app calls, moved here unchanged; out of the build (README).
// Variants 1 to 7, 9, 12, 14, 15, 18, 22, 23: they draw buttons, scaffolds and colours that are in no file (app.buttons,
// app.components, app.controls, app.navigation, app.widgets); only app/gartelin/DocumentScreenContent.java builds 14 and 15,
// a Java composable that calls Compose functions taking Dp and Color values (out of the build).
package app.ui.actions

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon as MaterialIcon
import androidx.compose.material.IconButton as MaterialIconButton
import androidx.compose.material.Text as MaterialText
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.buttons.AppButton
import app.buttons.PrimaryButton
import app.buttons.StyledButton
import app.colors.AccentColor
import app.colors.BodyTextColor
import app.colors.BorderColor
import app.colors.BottomBarBackground
import app.colors.ButtonBackground
import app.colors.ButtonTextColor
import app.colors.CardBorder
import app.colors.CloseButtonBackground
import app.colors.HeaderBackground
import app.colors.IconTint
import app.colors.PrimaryBackground
import app.colors.SecondaryHeaderBackground
import app.colors.TitleTextColor
import app.colors.ToolbarBackground
import app.components.ActionButton
import app.components.GradientButton
import app.components.ScaffoldWrapper
import app.controls.TypedButton
import app.design.ButtonType
import app.navigation.NavigationIconButton
import app.typography.BodyStyle
import app.typography.HeadlineStyle
import app.typography.TitleStyle
import app.widgets.TextButton
import com.cysalix.eka.R as DialogsR
import com.cysalix.eka.R as GalleryR
import com.cysalix.eka.R as HealthConnectR
import com.cysalix.eka.R as HrvR
import com.cysalix.eka.R as IconsR
import com.cysalix.eka.R as InsuranceR
import com.cysalix.eka.R as PoliciesR
import com.cysalix.eka.R as UploadR

/**
 * Keeps a variant number and a callback, and on invoke draws the one piece of UI that the variant
 * selects. Every branch hands the same onAction on, so a tap in any variant ends in one call of
 * it. Branches 1 and 6 are the same ActionButton, 3 and 5 differ only in their icon, and 4 and 7
 * only in their string resource.
 */
class ContentLambdaUncalled(
    val variant: Int,
    val onAction: () -> Unit
) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        // The when has no else branch, so a variant without a case, such as 0, 8 or 10, draws
        // nothing and never reaches onAction.
        when(variant) {
            1 -> {
                ActionButton(
                    onAction = { onAction() }
                )
            }
            2 -> GradientButton(
                onAction = { onAction() }
            )
            // The title is empty and onActionClick does nothing, so only onAction has an effect
            // here. Variant 5 repeats this with the close icon instead of the back arrow.
            3 -> ScaffoldWrapper(
                title = "",
                navigationIcon = HealthConnectR.drawable.ic_back_arrow,
                onAction = { onAction() },
                onActionClick = {}
            )
            // The background comes after fillMaxWidth, so the colour spans the whole row width,
            // not just the button.
            4 -> Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = PrimaryBackground)
            ) {
                // The padding follows fillMaxWidth, so it is taken inside the full width. On a row
                // 360dp wide the button gets 328dp across, with 24dp above and below.
                AppButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 24.dp),
                    text = stringResource(id = HealthConnectR.string.install_health_connect),
                    onAction = { onAction() }
                )
            }
            5 -> ScaffoldWrapper(
                title = "",
                navigationIcon = HealthConnectR.drawable.ic_close,
                onAction = { onAction() },
                onActionClick = {}
            )
            6 -> ActionButton(
                onAction = { onAction() }
            )
            7 -> Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = PrimaryBackground)
            ) {
                AppButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 24.dp),
                    text = stringResource(id = HealthConnectR.string.sync_with_health_connect),
                    onAction = { onAction() }
                )
            }
            // Inside 16dp padding, from top to bottom: a warning icon beside the title, a 4dp gap,
            // the description, then the full-width button with no gap before it.
            9 -> Column(
                modifier = Modifier.padding(16.dp)
            ) {
                Row {
                    Image(
                        painter = painterResource(id = HrvR.drawable.ic_warn),
                        contentDescription = "",
                        modifier = Modifier.size(24.dp)
                    )
                    // Puts an 8dp gap between the 24dp icon and the title.
                    Spacer(modifier = Modifier.width(8.dp))
                    // The title and description are fixed English strings, while the button label
                    // comes from resources, so only the label follows the device language.
                    val title = "HRV Measurement Incomplete"
                    Text(
                        text = title,
                        color = TitleTextColor,
                        style = HeadlineStyle
                    )
                }
                Spacer(modifier = Modifier.height(4.dp))
                val desc = "Please hold your finger for a few seconds to ensure an accurate reading."
                Text(
                    text = desc,
                    color = BodyTextColor,
                    style = BodyStyle
                )
                StyledButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(id = HrvR.string.mesure_again),
                    onAction = { onAction() },
                    backgroundColor = ButtonBackground,
                    borderColor = BorderColor,
                    textColor = ButtonTextColor
                )
            }
            // Unlike variants 3 and 5, this call passes a modifier and no onActionClick, and its
            // icon is a raw resource id rather than a named R field.
            12 -> ScaffoldWrapper(
                modifier = Modifier.background(color = PrimaryBackground),
                title = "Refer Friends",
                navigationIcon = 2131231606,
                onAction = { onAction() }
            )
            // Passes onAction itself, whereas variant 15 wraps it in a lambda; both end in the
            // same call. Variant 15 also sets a 16dp icon size and leaves out the content
            // description.
            14 -> NavigationIconButton(
                contentDescription = "Back",
                onAction = onAction,
                icon = IconsR.drawable.ic_arrow_left_regular
            )
            15 -> NavigationIconButton(
                onAction = { onAction() },
                icon = IconsR.drawable.ic_arrow_left_regular,
                iconSize = 16.dp
            )
            // The modifier order matters here. Clip comes before background, so the fill takes the
            // rounded 16dp top corners. Padding comes last, putting 16dp on three sides and 32dp
            // at the bottom inside the coloured area.
            18 -> Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                    .background(color = BottomBarBackground)
                    .wrapContentHeight()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 32.dp),
                horizontalArrangement = Arrangement.spacedBy(48.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With a single child, spacedBy(48.dp) adds no space, because it only goes between
                // neighbouring items.
                TextButton(
                    text = "Upload",
                    icon = UploadR.drawable.ic_check,
                    modifier = Modifier,
                    onAction = onAction
                )
            }
            // A fixed box 100dp high. The divider sits at the box's default top-start position,
            // while the button is centred in the whole box by its own align modifier.
            22 -> Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(100.dp)
                    .background(color = PrimaryBackground)
            ) {
                HorizontalDivider(
                    thickness = 1.dp,
                    color = BorderColor
                )
                // The 16dp of horizontal padding on each side keeps the full-width button off the
                // box edges. The colours are passed explicitly, with white text on the accent
                // colour.
                PrimaryButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .align(Alignment.Center),
                    text = "Okay, got it",
                    onAction = { onAction() },
                    backgroundColor = AccentColor,
                    textColor = Color.White
                )
            }
            // A text-style TypedButton labelled Cancel; like 14 and 18, it takes onAction
            // directly.
            23 -> {
                TypedButton(
                    type = ButtonType.TEXT,
                    text = "Cancel",
                    onAction = onAction
                )
            }
        }
    }
}
