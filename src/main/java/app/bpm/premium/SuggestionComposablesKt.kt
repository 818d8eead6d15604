/*
 * Renders a suggestion block in Compose: a heading column wraps a card whose body comes from
 * SuggestionListContent, and each suggestion row shows an image, a title and a subtitle, and sends
 * taps to handleCtaClick with that row's CTA. The type string passed with each item picks the
 * trailing icon.
 */
package app.bpm.premium

import app.ui.compose.handleCtaClick
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.material.Card
import coil.compose.AsyncImage
import theme.AppColors
import com.cysalix.bpm.model.Suggestion
import com.cysalix.eka.R
import typography.AppTypography

@Composable
fun SuggestionItemContent(type: String, item: Suggestion.SuggestionItem) {
    // Read here during composition because the click lambda runs later, outside composition, where
    // LocalContext.current cannot be read.
    val context = LocalContext.current
    // clickable comes before padding, so the tap target is the whole row including its 16dp
    // padding.
    Row(
        modifier = Modifier
            .clickable(onClick = { handleCtaClick(context, item.cta) })
            .fillMaxWidth()
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Coil loads leftImage asynchronously into a fixed 48dp square, and Crop fills the square
        // without distorting images of any aspect ratio.
        AsyncImage(
            model = item.leftImage,
            contentDescription = "",
            modifier = Modifier.size(48.dp),
            contentScale = ContentScale.Crop,
        )
        Spacer(modifier = Modifier.width(8.dp))
        // weight(1f) gives the text all width left after the image, spacer and icon, so long text
        // wraps instead of pushing the icon off the row.
        Column(modifier = Modifier.weight(1f)) {
            // A null title or subtitle is skipped, so an item with neither shows only the image
            // and the icon.
            item.title?.let {
                Text(text = it, color = AppColors.textPrimary, style = AppTypography.titleStyle)
            }
            item.subtitle?.let {
                Text(text = it, color = AppColors.textSecondary, style = AppTypography.subtitleStyle)
            }
        }
        // Assessment suggestions show an "add" icon, all others a forward arrow
        val icon = if (type == "assessment") {
            painterResource(R.drawable.ic_add_brand)
        } else {
            painterResource(R.drawable.ic_icons_right_arrow_16dp_tertiary)
        }
        // sizeIn keeps the icon between 16dp and 32dp on each side, whatever the drawable's
        // intrinsic size.
        Image(
            painter = icon,
            contentDescription = "",
            modifier = Modifier.sizeIn(16.dp, 16.dp, 32.dp, 32.dp),
        )
    }
}

@Composable
fun SuggestionHeadingContent(suggestion: Suggestion) {
    Column(modifier = Modifier.padding(16.dp).fillMaxWidth()) {
        // The spacer is inside the let block, so a null heading also drops the 12dp gap and the
        // card starts at the top.
        suggestion.heading?.let {
            Text(text = it, color = AppColors.textPrimary, style = AppTypography.headingStyle)
            Spacer(modifier = Modifier.height(12.dp))
        }
        Card {
            // SuggestionListContent(suggestion) returns a composable lambda, and the trailing ()
            // invokes it inside the Card's content.
            SuggestionListContent(suggestion)()
        }
    }
}
