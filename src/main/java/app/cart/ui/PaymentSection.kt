/*
 * Builds the payment-mode list: PaymentDetails shows a title and then one PaymentRow per pay mode,
 * each placed under a divider. PaymentRow draws a tappable row with a circular icon, a title and a
 * chevron. Selection is not handled here; a tap hands the chosen pay mode object back through
 * onModeClick.
 */
package app.cart.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.cysalix.eka.engagement.hxng.data.remote.dto.response.CartDto
import app.theme.ColorPalette
import app.resources7.DrawableIds
import typography.AppTypography as TextStyles
import androidx.compose.material3.HorizontalDivider

/**
 * Because clickable comes before padding, the whole padded row is the click target.
 */
@Composable
fun PaymentRow(text: String, icon: String, onRowClick: () -> Unit) {
    Row(
        modifier = Modifier
            .background(ColorPalette.surface)
            .clickable(onClick = onRowClick)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // A 48dp circle filled with iconBackground holds the image in its inner 28dp.
        AsyncImage(
            model = icon,
            contentDescription = "",
            modifier = Modifier
                .size(48.dp)
                .clip(CircleShape)
                .background(ColorPalette.iconBackground)
                .padding(10.dp)
        )

        Spacer(modifier = Modifier.width(12.dp))

        // Weight 1f gives the title all width left by the icon, spacers and chevron, pushing the
        // chevron to the end.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = text,
                modifier = Modifier.fillMaxWidth(),
                color = ColorPalette.textPrimary,
                style = TextStyles.body
            )
        }

        Spacer(modifier = Modifier.width(12.dp))

        Icon(
            painter = painterResource(id = DrawableIds.ic_right),
            contentDescription = "",
            tint = ColorPalette.iconTint
        )
    }
}

@Composable
fun PaymentDetails(
    details: CartDto.Data.Cart.OrderPaymentDetails?,
    onModeClick: (CartDto.Data.Cart.OrderPaymentDetails.PayMode) -> Unit
) {
    Column {
        Text(
            text = details?.title ?: "",
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            color = ColorPalette.textPrimary,
            textAlign = TextAlign.Start,
            style = TextStyles.heading
        )

        // Null or empty payModes leave only the title. Otherwise the divider above each row
        // separates the title from the first mode and each mode from the next. A missing title or
        // icon falls back to an empty string.
        details?.payModes?.forEach { payMode ->

            HorizontalDivider()
            PaymentRow(
                text = payMode.title ?: "",
                icon = payMode.icon ?: "",
                onRowClick = { onModeClick(payMode) }
            )
        }
    }
}
