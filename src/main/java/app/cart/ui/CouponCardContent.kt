/*
 * Draws an applied-coupon row. A left column stacks a savings line (check badge, rupee amount,
 * "Savings") above a "Coupon <code> applied" line, and a trailing "Remove" text returns the same
 * couponDetails through onRemove when tapped. The class keeps no state of its own: both values
 * come from the constructor. A null couponDetails still draws the whole row, with the amount and
 * code left blank.
 */
package app.cart.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.cysalix.eka.R
import theme.AppColors
import typography.AppTypography as TextStyles
import com.cysalix.eka.engagement.hxng.data.remote.dto.response.CartDto

/**
 * Applied-coupon card: savings amount, the coupon code and a "Remove" action.
 */
class CouponCardContent(
    private val couponDetails: CartDto.Data.Cart.CouponDetails?,
    private val onRemove: (CartDto.Data.Cart.CouponDetails?) -> Unit,
) {
    /**
     * As an operator, invoke lets a caller write card() from inside another composable, and the
     * row is rebuilt from the constructor values on each recomposition.
     */
    @Composable
    operator fun invoke() {
        // The 16 dp side padding and 12 dp top and bottom padding wrap the whole row, including
        // the Remove action.
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives this column all the width left after the spacer and the Remove
            // text, so the Remove text stays against the right edge.
            Column(modifier = Modifier.weight(1f)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // RoundedCornerShape(50) means 50 percent corners, which turns the 20 dp
                    // square into a circle; clip comes before background so the fill follows that
                    // circle.
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(50))
                            .background(AppColors.badgeBackground)
                            .size(20.dp)
                    ) {
                        // At 10 dp and centered, the icon leaves a 5 dp ring of badge color on
                        // each side inside the 20 dp box.
                        Icon(
                            painter = painterResource(R.drawable.ic_check),
                            contentDescription = "",
                            modifier = Modifier.size(10.dp).align(Alignment.Center),
                            tint = AppColors.iconTint
                        )
                    }
                    Spacer(modifier = Modifier.width(4.dp))
                    // The symbol is always shown: discount 50 gives "₹50", while a null
                    // couponDetails or a null discount gives "₹" alone.
                    Text(
                        text = "₹" + (couponDetails?.discount ?: ""),
                        color = AppColors.textPrimary,
                        style = TextStyles.body
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    Text(
                        text = "Savings",
                        color = AppColors.textSecondary,
                        style = TextStyles.body
                    )
                }
                // This 6 dp gap separates the savings line from the coupon line.
                Spacer(modifier = Modifier.height(6.dp))
                // Each text here is limited to one line and ends in an ellipsis if its own text
                // runs too long.
                Row {
                    Text(
                        text = "Coupon",
                        color = AppColors.textSecondary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TextStyles.caption
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    // orEmpty turns a null couponDetails or a null coupon into an empty text, so
                    // the 4 dp spacers on both sides still appear.
                    Text(
                        text = couponDetails?.coupon.orEmpty(),
                        color = AppColors.textPrimary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TextStyles.caption
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    Text(
                        text = "applied",
                        color = AppColors.textSecondary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TextStyles.caption
                    )
                }
            }
            // This 16 dp gap keeps the Remove text away from the weighted column.
            Spacer(modifier = Modifier.width(16.dp))
            // Only the bounds of this text respond to taps, and a tap passes the constructor's
            // couponDetails to onRemove, even when it is null.
            Text(
                text = "Remove",
                modifier = Modifier.clickable { onRemove(couponDetails) },
                color = AppColors.removeText,
                style = TextStyles.action
            )
        }
    }
}
