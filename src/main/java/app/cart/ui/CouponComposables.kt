/*
 * Renders the cart's coupon area: a header, then either a card for an applied coupon or a code
 * field with a Submit button and an error banner, followed by a dismissible "Coupon applied"
 * caption. Typed text stays in local state and leaves only through onApply. The parent answers by
 * passing new couponDetails, and those details decide which branch is shown. The showSubmit flag
 * links the pieces: it is set from each answer, cleared by typing, and drives both the red border
 * and the error banner.
 */
package app.cart.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.material.Card
import com.cysalix.eka.engagement.hxng.data.remote.dto.response.CartDto
import components.PrimaryButton as StyledButton
import com.cysalix.eka.R
import theme.AppColors.borderLight as border_color
import theme.AppColors.errorBackground as error_background_color
import theme.AppColors.error as error_border_color
import theme.AppColors.error as error_color
import theme.AppColors.textPrimary as text_color
import typography.AppTypography.caption as CaptionStyle
import typography.AppTypography.label as LabelStyle

/**
 * Shows the fixed text "Coupon applied" rather than any field of the coupon. Remove hands the same
 * details object back to onRemove.
 */
@Composable
fun CouponCard(
    couponDetails: CartDto.Data.Cart.CouponDetails,
    onRemove: (CartDto.Data.Cart.CouponDetails) -> Unit,
) {
    Card(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(text = "Coupon applied", modifier = Modifier.weight(1f), style = LabelStyle)
            TextButton(onClick = { onRemove(couponDetails) }) {
                Text(text = "Remove")
            }
        }
    }
}

@Composable
fun CouponSection(
    couponDetails: CartDto.Data.Cart.CouponDetails?,
    modifier: Modifier = Modifier,
    isEnabled: Boolean,
    onApply: (String) -> Unit,
    onRemove: (CartDto.Data.Cart.CouponDetails) -> Unit,
) {
    // This state is remembered without keys, so typed text survives changes to couponDetails.
    // After a coupon is removed, the field shows the last code again.
    var codeState by remember { mutableStateOf("") }
    // Recomputed whenever isEnabled or couponDetails change; tapping the caption clears it
    // until the next such change.
    var showApplied by remember(isEnabled, couponDetails) {
        mutableStateOf(isEnabled && couponDetails != null && couponDetails.error == null)
    }
    // Starts false, so an error present at first composition is highlighted only after the effect
    // below has run.
    var showSubmit by remember {
        mutableStateOf(false)
    }
    val error = couponDetails?.error
    // Re-evaluates the error highlight for each answer of the server (a new details object), even
    // one that repeats the last error's text.
    LaunchedEffect(System.identityHashCode(couponDetails)) {
        showSubmit = couponDetails?.error != null
    }
    Column(modifier = modifier) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(text = "Coupon Code", color = text_color, style = LabelStyle)
            Spacer(modifier = Modifier.width(4.dp))
            Image(painter = painterResource(R.drawable.ic_coupon), contentDescription = "")
        }
        Spacer(modifier = Modifier.height(8.dp))
        // Example: details whose error is "Expired" go to the input branch, while details with a
        // null error show CouponCard.
        if (couponDetails != null && couponDetails.error.isNullOrEmpty()) {
            CouponCard(couponDetails, onRemove)
        } else {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Card(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f),
                    border = if (showSubmit) BorderStroke(1.dp, error_border_color) else BorderStroke(1.dp, border_color),
                ) {
                    BasicTextField(
                        value = codeState,
                        onValueChange = {
                            codeState = it
                            showSubmit = false
                        },
                    )
                }
                Spacer(modifier = Modifier.width(8.dp))
                StyledButton(
                    text = "Submit",
                    onClick = { onApply(codeState) },
                    enabled = codeState.isNotBlank(),
                )
            }
            if (showSubmit) {

                // The banner needs both a live highlight and a non-null error from the current
                // details.
                if (error != null) {
                    Spacer(modifier = Modifier.height(8.dp))
                    CouponErrorMessage(message = error)
                }
            }
        }
    }
    // Placed after the Column and animated in and out as showApplied changes.
    AnimatedVisibility(visible = showApplied) {
        Text(
            text = "Coupon applied",
            modifier = Modifier.clickable { showApplied = false },
            color = text_color,
            style = CaptionStyle,
        )
    }
}

/**
 * Draws a rounded, tinted banner with a 16dp error icon. A null message falls back to a generic
 * prompt asking the user to check and retry.
 */
@Composable
fun CouponErrorMessage(message: String?) {
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(4.dp))
            .background(error_background_color)
            .padding(horizontal = 8.dp, vertical = 6.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_error),
            contentDescription = "",
            modifier = Modifier.size(16.dp),
            tint = error_color,
        )
        Spacer(modifier = Modifier.width(4.dp))
        Text(text = message ?: "Coupon invalid. Please check and retry.", color = text_color, style = CaptionStyle)
    }
}
