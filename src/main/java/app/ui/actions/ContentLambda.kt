/*
 * Draws one of several small Compose UI fragments, chosen by an integer variant. The fragments are
 * back-arrow header bars, a round close button, bare icon buttons, a bordered invite card and a
 * small tinted image, and each wires its tappable element to the single onAction callback. The
 * caller builds an instance with a variant and a callback, then calls it during composition.
 * invoke switches on the variant and emits that branch's layout. The class keeps no state beyond
 * its two read-only properties. Variant 17 builds a second instance with variant 16 to fill its
 * navigation slot. The several R aliases all name the same resource class.
 */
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
import app.theme.ColorPalette.accentColor as AccentColor
import app.theme.ColorPalette.borderColor as BorderColor
import app.theme.ColorPalette.cardBorder as CardBorder
import app.theme.ColorPalette.closeButtonBackground as CloseButtonBackground
import app.theme.ColorPalette.headerBackground as HeaderBackground
import app.theme.ColorPalette.iconTint as IconTint
import app.theme.ColorPalette.primaryBackground as PrimaryBackground
import app.theme.ColorPalette.secondaryHeaderBackground as SecondaryHeaderBackground
import app.theme.ColorPalette.titleTextColor as TitleTextColor
import app.theme.ColorPalette.toolbarBackground as ToolbarBackground
import typography.AppTypography.titleStyle as TitleStyle
import com.cysalix.eka.R as DialogsR
import com.cysalix.eka.R as GalleryR
import com.cysalix.eka.R as HealthConnectR
import com.cysalix.eka.R as HrvR
import com.cysalix.eka.R as IconsR
import com.cysalix.eka.R as InsuranceR
import com.cysalix.eka.R as PoliciesR
import com.cysalix.eka.R as UploadR

/**
 * Composable content chosen by [variant]; its clickable parts call [onAction].
 */
class ContentLambda(
    val variant: Int,
    val onAction: () -> Unit
) {
    /**
     * Because this is a composable operator, an instance is drawn by calling it like a function,
     * as content(), from inside a composition. variant is a val, so one instance always renders
     * the same branch.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        // Any variant not matched by an explicit case, such as 24 or -1, falls through to the
        // tinted-image else branch rather than drawing nothing.
        when(variant) {
            // Variants 1 to 7, 9, 12, 14, 15, 18, 22 and 23 are in ContentLambdaUncalled.kt; they draw nothing here.
            1, 2, 3, 4, 5, 6, 7, 9, 12, 14, 15, 18, 22, 23 -> Unit
            // Gives a 56 dp tall, full-width header with a 16 dp start inset. The back image and
            // title are centred vertically.
            0 -> Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .padding(start = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Only the arrow image carries the click handler; the rest of the row does not
                // respond to taps.
                Image(
                    painter = painterResource(id = InsuranceR.drawable.ic_back_arrow_dark),
                    contentDescription = "Back button",
                    modifier = Modifier.clickable { onAction() }
                )
                // Puts a fixed 16 dp gap between the arrow and the title text.
                Spacer(modifier = Modifier.width(16.dp))
                MaterialText(
                    text = stringResource(id = InsuranceR.string.smart_insurance),
                    color = TitleTextColor,
                    style = TitleStyle
                )
            }
            // background is applied before padding, so the toolbar colour also fills the 16 dp
            // padding around the icon.
            8 -> Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = ToolbarBackground)
                    .padding(16.dp)
            ) {
                // The click handler sits on the icon alone, not on the padded row around it.
                Icon(
                    painter = painterResource(id = HealthConnectR.drawable.ic_back_arrow),
                    contentDescription = "back",
                    modifier = Modifier.clickable { onAction() }
                )
            }
            // The circle background is drawn before the 8 dp padding, so the circle surrounds the
            // icon. With an 8 dp icon, it ends up about 24 dp across.
            10 -> Box(
                modifier = Modifier
                    .background(color = CloseButtonBackground, shape = CircleShape)
                    .padding(8.dp)
            ) {
                // The empty content description gives screen readers no label for this icon.
                MaterialIcon(
                    painter = painterResource(id = DialogsR.drawable.ic_close),
                    contentDescription = "",
                    modifier = Modifier
                        .size(8.dp)
                        .clickable {
                            // Only the 8 dp icon is clickable; the padding ring inside the circle
                            // does not react to taps.
                            onAction()
                        },
                    tint = PrimaryBackground
                )
            }
            // The content slot is empty, so the whole 40 dp button area shows nothing but still
            // calls onAction when pressed.
            11 -> IconButton(
                onClick = { onAction() },
                modifier = Modifier.size(40.dp)
            ) {}
            // The outer column draws a 1 dp border and a white fill. The card inside it is inset
            // from this frame.
            13 -> Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .border(width = 1.dp, color = BorderColor)
                    .background(color = Color.White)
            ) {
                // Modifier order matters here. Padding comes first, so the rounded border and the
                // click area are both inset by 16 dp, and taps in that outer margin do nothing.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                        .border(width = 1.dp, color = CardBorder, shape = RoundedCornerShape(16.dp))
                        .clickable { onAction() }
                ) {
                    // The icon and label are centred horizontally as a group, with 16 dp of
                    // padding inside the card border.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The painter is looked up by a raw numeric resource id instead of a named
                        // R constant. The null description marks the image as decorative.
                        Image(
                            painter = painterResource(id = 2131232367),
                            contentDescription = null
                        )
                        Spacer(modifier = Modifier.width(16.dp))
                        // This label is a string literal, not a string resource, so it does not
                        // change with the app's locale.
                        Text(
                            text = "Invite via WhatsApp",
                            color = AccentColor,
                            style = TitleStyle
                        )
                    }
                }
            }
            16 -> {
                // onAction is passed straight as onClick. The button has no content, so it shows
                // only its touch area.
                MaterialIconButton(onClick = onAction) {}
            }
            17 -> {
                // Builds a new instance with variant 16 and the same callback, and calls it inside
                // the navigation slot. The result is a Material icon button that runs onAction,
                // next to an empty title.
                TopAppBar(
                    title = {},
                    navigationIcon = { ContentLambda(16, onAction)() }
                )
            }
            // Full-width, 56 dp white bar with the back arrow at the start and a title in the
            // middle.
            19 -> Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .background(color = Color.White)
            ){
                // Padding comes before clickable, so only the arrow itself responds, not its 16 dp
                // margin.
                Image(
                    painter = painterResource(id = PoliciesR.drawable.ic_back_arrow),
                    contentDescription = "back button",
                    modifier = Modifier
                        .padding(16.dp)
                        .align(Alignment.CenterStart)
                        .clickable { onAction() }
                )
                // The title is centred on the whole bar, not on the space after the arrow, so it
                // stays centred whatever the arrow's width.
                Text(
                    text = stringResource(id = PoliciesR.string.expired_policies),
                    modifier = Modifier.align(Alignment.Center),
                    color = TitleTextColor,
                    style = TitleStyle
                )
            }
            // Same bar shape and back arrow as variant 19, but with no title and with
            // HeaderBackground as the fill.
            20 -> Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .background(color = HeaderBackground)
            ) {
                Image(
                    painter = painterResource(id = PoliciesR.drawable.ic_back_arrow),
                    contentDescription = "back button",
                    modifier = Modifier
                        .padding(16.dp)
                        .align(Alignment.CenterStart)
                        .clickable { onAction() }
                )
            }
            // Same untitled back-arrow bar as variant 20, differing only in its
            // SecondaryHeaderBackground fill.
            21 -> Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .background(color = SecondaryHeaderBackground)
            ) {
                Image(
                    painter = painterResource(id = PoliciesR.drawable.ic_back_arrow),
                    contentDescription = "back button",
                    modifier = Modifier
                        .padding(16.dp)
                        .align(Alignment.CenterStart)
                        .clickable { onAction() }
                )
            }
            else -> {
                // Fallback for any unlisted variant: a clickable 16 dp image. SrcIn blending keeps
                // the image's shape, taken from its alpha, and paints every visible pixel in
                // IconTint.
                Image(
                    modifier = Modifier
                        .size(16.dp)
                        .clickable { onAction() },
                    painter = painterResource(id = GalleryR.drawable.ic_image_regular),
                    contentDescription = "camera",
                    colorFilter = ColorFilter.tint(IconTint, BlendMode.SrcIn)
                )
            }
        }
    }
}
