/*
 * Draws the cart section. When the cart has items, it shows the server-supplied title and hands
 * the items to cartItems. Otherwise it shows a fixed title and a placeholder card with a cart icon
 * and a prompt to add items.
 */
package app.cart.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.cysalix.eka.engagement.hxng.data.remote.dto.response.CartDto
import app.domain2.CartDomain
import com.cysalix.eka.R
import app.theme.ColorPalette
import app.typography.TextStyles

/**
 * A null data, a null cart, a null item list or an empty item list all lead to the placeholder
 * branch.
 */
@Composable
fun Content(
    data: CartDomain?,
    content: @Composable () -> Unit,
    onTap: (CartDto.Data.Cart.CartItem) -> Unit,
) {
    if (!data?.cart?.cartItems.isNullOrEmpty()) {
        // The title falls back to an empty string when the cart has no cartItemsTitle.
        Text(
            data?.cart?.cartItemsTitle ?: "",
            modifier = Modifier.padding(horizontal = 16.dp),
            color = ColorPalette.sectionTitleText,
            style = TextStyles.sectionTitle,
        )
        // The currency from priceDetails is passed as the country argument. content and onTap are
        // forwarded unchanged, so a tap on an item reaches the caller's onTap.
        cartItems(
            data = data?.cart?.cartItems,
            country = data?.cart?.priceDetails?.currency,
            content = content,
            onTap = onTap,
        )
    } else {
        Text(
            "Cart items",
            modifier = Modifier.padding(horizontal = 16.dp),
            color = ColorPalette.emptyTitleText,
            style = TextStyles.sectionTitle,
        )
        // Empty cart placeholder card
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .background(Color(0xFFDADCEC), RoundedCornerShape(8.dp))
                .padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The column's first padding lies outside the background and acts as a margin. The
            // second lies inside it, so the icon and text are inset from the card's edge.
            Icon(
                painterResource(R.drawable.ic_cart),
                contentDescription = "",
                modifier = Modifier.size(48.dp),
                tint = ColorPalette.iconTint,
            )
            Spacer(Modifier.height(8.dp))
            // The line break is part of the text, so the message always wraps after "and" and is
            // centred across the full card width.
            Text(
                "Add items to your cart and\nplace your order",
                modifier = Modifier.fillMaxWidth(),
                color = ColorPalette.emptyMessageText,
                textAlign = TextAlign.Center,
                style = TextStyles.emptyMessage,
            )
        }
    }
}
