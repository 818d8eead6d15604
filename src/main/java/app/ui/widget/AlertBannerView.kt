/*
 * Draws a tappable alert banner as one row: a horizontal two-colour gradient behind a 24 dp icon
 * loaded from alertBanner.icon, an 8 dp gap, then the banner text when a textModel exists. The
 * gradient colours come from the banner's style, and each tap invokes the object returned by
 * ActionRunnables(15, alertBanner, context).
 */
package app.ui.widget

import android.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import app.ui6.ActionRunnables
import app.ui.compose.ZaldeLinText
import android.content.Context
import coil.compose.AsyncImage
import com.cysalix.eka.engagement.hxng.data.remote.dto.response.CartDto

@Composable
fun AlertBannerView(alertBanner: CartDto.Data.Cart.AlertBanner,context: Context) {
    // Each gradient stop falls back to this on its own, so with no style both stops use it and the
    // fill is flat; a colour string that parseColor cannot read throws during composition.
    val start = "#D4FFC2"
    // An end x of Float.POSITIVE_INFINITY makes the gradient run left to right across the row's
    // full width.
    Row(modifier = Modifier
        .background(
            brush = Brush.linearGradient(
                colors = listOf(
                    androidx.compose.ui.graphics.Color(
                        Color.parseColor(
                            alertBanner.style?.color ?: start
                        )
                    ),
                    androidx.compose.ui.graphics.Color(
                        Color.parseColor(
                            alertBanner.style?.let { it.color1 } ?: start
                        )
                    )
                ),
                start = Offset(0.0f, 0.0f),
                end = Offset(
                    Float.POSITIVE_INFINITY,
                    0.0f
                )
            )
        ).clickable(onClick = { ActionRunnables(15, alertBanner, context)() })
        .padding(
        horizontal = 16.dp,
        vertical = 8.dp
    ) , horizontalArrangement = Arrangement.Start,  verticalAlignment = Alignment.CenterVertically
    ) {

        AsyncImage(
            model = alertBanner.icon,
            contentDescription = "",
            modifier = Modifier.size(24.dp)
        )

        Spacer(modifier = Modifier.width(8.dp))
        // With a null textModel the row shows only the icon and the trailing gap.
        alertBanner.textModel?.let { ZaldeLinText(
            data = it,
        )  }
    }


}
