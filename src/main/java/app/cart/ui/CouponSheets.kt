/*
 * Shows an "applied coupon" card that names the coupon and the amount it saves, either inside a
 * full-width dialog or on its own. The card is a Box of three stacked layers: the content column,
 * a percent badge, and a round close button, with later layers drawn on top. One callback drives
 * both the main button and the close button, so either of them ends the sheet in the same way.
 */
package app.cart.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.cysalix.eka.R
import components.PrimaryButton
import app.theme.ColorPalette
import typography.AppTypography as TextStyles
import com.cysalix.eka.engagement.hxng.data.remote.dto.response.CartDto

@Composable
fun showCouponDetails(
    details: CartDto.Data.Cart.CouponDetails?,
    onDismiss: () -> Unit
) {
    // Turning off the platform default width lets the dialog span the screen, so the card's own
    // 16dp horizontal padding sets its margins.
    Dialog(
        onDismiss, DialogProperties(usePlatformDefaultWidth = false)
    ) {
        // onDismiss is passed in as onApply, so both the "YAY!" button and the close button
        // dismiss the dialog.
        showCouponApplied(Modifier, details, onDismiss)
    }
}

@Composable
fun showCouponApplied(
    modifier: Modifier,
    details: CartDto.Data.Cart.CouponDetails?,
    onApply: () -> Unit,
) {
    Box(modifier.padding(horizontal = 16.dp).fillMaxWidth()) {
        // The card starts 25dp down so that the 50dp badge, placed at TopCenter, hangs half above
        // its top edge. The inner 32dp top padding keeps the title clear of the badge's lower
        // half.
        Column(
            Modifier
                .padding(top = 25.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(ColorPalette.couponCardBackground)
                .padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 16.dp)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // If details or its coupon is null, the title shows empty quotes followed by
            // "applied".
            Text(
                "\"${details?.coupon ?: ""}\" applied",
                color = ColorPalette.couponAppliedText,
                style = TextStyles.title
            )
            Spacer(Modifier.height(8.dp))
            // The discount is inserted as it is, with no formatting, after the rupee sign; a null
            // value leaves just "₹ savings with this coupon".
            Text(
                "₹${details?.discount ?: ""} savings with this coupon",
                color = ColorPalette.textPrimary,
                textAlign = TextAlign.Center,
                style = TextStyles.body
            )

            Spacer(Modifier.height(24.dp))

            PrimaryButton(
                Modifier.width(140.dp), "YAY!", onApply)
        }

        // The badge is declared after the column, so it is drawn over the card's top edge.
        Image(
            painterResource(R.drawable.badge_percent),
            "",
            modifier = Modifier.size(50.dp).align(Alignment.TopCenter)
        )
        // Close button in the top end corner; it triggers the same callback as the main button
        Box(modifier = Modifier
                .clickable { onApply() }
                .align(Alignment.TopEnd)
                .padding(top = 32.dp, end = 8.dp)
                .clip(RoundedCornerShape(50))
                .background(ColorPalette.closeButtonBackground)
                .size(24.dp)) {
            // The 8dp icon sits centred in the 24dp circle. Because clickable comes before padding
            // in the Box's modifier chain, the tap area also covers the 32dp top and 8dp end
            // padding.
            Icon(
                painterResource(R.drawable.ic_close),
                "",
                Modifier.size(8.dp).align(Alignment.Center)
            )
        }
    }
}
