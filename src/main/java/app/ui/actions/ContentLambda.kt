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
 * Composable content chosen by [variant]; its clickable parts call [onAction].
 */
class ContentLambda(
    val variant: Int,
    val onAction: () -> Unit
) {
    /**
     * The opt-in is needed for the Material3 TopAppBar used by variant 17.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        // Values from 0 through 23 pick a branch; any other value, including a negative one, falls
        // through to the gallery image in the else branch.
        when(variant) {
            0 -> Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .padding(start = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Only the arrow image is clickable; the rest of the 56 dp row and the title do
                // not respond to taps.
                Image(
                    painter = painterResource(id = InsuranceR.drawable.ic_back_arrow_dark),
                    contentDescription = "Back button",
                    modifier = Modifier.clickable { onAction() }
                )
                Spacer(modifier = Modifier.width(16.dp))
                MaterialText(
                    text = stringResource(id = InsuranceR.string.smart_insurance),
                    color = TitleTextColor,
                    style = TitleStyle
                )
            }
            1 -> {
                // Variant 6 renders the same ActionButton as this one.
                ActionButton(
                    onAction = { onAction() }
                )
            }
            2 -> GradientButton(
                onAction = { onAction() }
            )
            // onActionClick does nothing here; only onAction reaches the caller. Variant 5 differs
            // only in its close icon.
            3 -> ScaffoldWrapper(
                title = "",
                navigationIcon = HealthConnectR.drawable.ic_back_arrow,
                onAction = { onAction() },
                onActionClick = {}
            )
            4 -> Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = PrimaryBackground)
            ) {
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
            // This matches variant 4 except for the button label.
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
            8 -> Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = ToolbarBackground)
                    .padding(16.dp)
            ) {
                Icon(
                    painter = painterResource(id = HealthConnectR.drawable.ic_back_arrow),
                    contentDescription = "back",
                    modifier = Modifier.clickable { onAction() }
                )
            }
            9 -> Column(
                modifier = Modifier.padding(16.dp)
            ) {
                Row {
                    Image(
                        painter = painterResource(id = HrvR.drawable.ic_warn),
                        contentDescription = "",
                        modifier = Modifier.size(24.dp)
                    )
                    Spacer(modifier = Modifier.width(8.dp))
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
            10 -> Box(
                modifier = Modifier
                    .background(color = CloseButtonBackground, shape = CircleShape)
                    .padding(8.dp)
            ) {
                MaterialIcon(
                    painter = painterResource(id = DialogsR.drawable.ic_close),
                    contentDescription = "",
                    modifier = Modifier
                        .size(8.dp)
                        .clickable {
                            onAction()
                        },
                    tint = PrimaryBackground
                )
            }
            // The content is empty, so this draws no icon and is only a 40 dp tap target.
            11 -> IconButton(
                onClick = { onAction() },
                modifier = Modifier.size(40.dp)
            ) {}
            12 -> ScaffoldWrapper(
                modifier = Modifier.background(color = PrimaryBackground),
                title = "Refer Friends",
                navigationIcon = 2131231606,
                onAction = { onAction() }
            )
            13 -> Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .border(width = 1.dp, color = BorderColor)
                    .background(color = Color.White)
            ) {
                // The padding comes before the border and clickable, so the rounded card sits 16
                // dp inside the outer bordered column. That margin does not respond to taps.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                        .border(width = 1.dp, color = CardBorder, shape = RoundedCornerShape(16.dp))
                        .clickable { onAction() }
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(id = 2131232367),
                            contentDescription = null
                        )
                        Spacer(modifier = Modifier.width(16.dp))
                        Text(
                            text = "Invite via WhatsApp",
                            color = AccentColor,
                            style = TitleStyle
                        )
                    }
                }
            }
            // onAction is passed as is rather than wrapped, so the button calls the same function
            // instance.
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
            16 -> {
                // The content is empty, so this is an invisible tap target that calls onAction
                // directly.
                MaterialIconButton(onClick = onAction) {}
            }
            17 -> {
                TopAppBar(
                    title = {},
                    navigationIcon = { ContentLambda(16, onAction)() }
                )
            }
            // The clip comes before the background, so the background gets the rounded top
            // corners. The padding comes after it, so the colour also fills the padded area,
            // including the 32 dp bottom inset.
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
                TextButton(
                    text = "Upload",
                    icon = UploadR.drawable.ic_check,
                    modifier = Modifier,
                    onAction = onAction
                )
            }
            19 -> Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .background(color = Color.White)
            ){
                Image(
                    painter = painterResource(id = PoliciesR.drawable.ic_back_arrow),
                    contentDescription = "back button",
                    modifier = Modifier
                        .padding(16.dp)
                        .align(Alignment.CenterStart)
                        .clickable { onAction() }
                )
                Text(
                    text = stringResource(id = PoliciesR.string.expired_policies),
                    modifier = Modifier.align(Alignment.Center),
                    color = TitleTextColor,
                    style = TitleStyle
                )
            }
            // Variants 20 and 21 repeat the back arrow of variant 19 without a title and differ
            // only in background colour.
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
            // Box stacks its children. The divider sits at the top edge, and the button is centred
            // in the 100 dp height rather than placed below the divider.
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
            23 -> {
                TypedButton(
                    type = ButtonType.TEXT,
                    text = "Cancel",
                    onAction = onAction
                )
            }
            else -> {
                // SrcIn keeps the image's alpha shape and replaces its colours with IconTint.
                // Because size comes before clickable, the tap area is the same 16 dp square.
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
