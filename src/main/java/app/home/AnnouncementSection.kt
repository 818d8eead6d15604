/*
 * Draws an announcement as a panel with rounded top corners. It stacks an optional skip link, a
 * cropped image, an optional title and subtitle, an optional call-to-action button and a small
 * handle bar, all centred in one column. A null announcement still lays out the panel, spacers and
 * handle bar, but shows no skip link, title, subtitle or button. Taps on the skip link and on the
 * button go to the two callbacks.
 */
package app.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.cysalix.eka.R
import com.cysalix.eka.data.remote.dto.response.HomeDto
import app.theme.ColorPalette
import typography.AppTypography as TextStyles

/**
 * onClick is wired only to the skip link. onCtaClick gets the same announcement object that was
 * rendered.
 */
@Composable
fun AnnouncementSection(
    announcement: HomeDto.Data.Section.Announcement?,
    onCtaClick: (HomeDto.Data.Section.Announcement?) -> Unit,
    onClick: () -> Unit
) {
    // clip comes before background so the fill takes the rounded shape. Padding comes after
    // background, so the 16dp inset sits inside the coloured area.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .background(ColorPalette.sheetBackground)
            .padding(16.dp)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Only an explicit false shows the skip link. If isBlock is true or null, or the
            // announcement is null, the link is hidden and the panel offers no way to dismiss it.
            if (announcement?.isBlock == false) {


                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The weighted spacer takes all spare width, which pushes the skip text to the
                    // right edge.
                    Spacer(modifier = Modifier.weight(1f))
                    Text(
                        text = stringResource(R.string.skip_for_now),
                        color = ColorPalette.actionText,
                        style = TextStyles.actionLabel,
                        modifier = Modifier.clickable { onClick() }
                    )
                }
                Spacer(modifier = Modifier.height(16.dp))
            }


            // The image always takes a fixed 328 by 302 dp box and is cropped to fill it. The
            // request is built from the current composition's context.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(announcement?.image)
                    .build(),
                contentDescription = null,
                modifier = Modifier.size(328.dp, 302.dp),
                contentScale = ContentScale.Crop
            )

            Spacer(modifier = Modifier.height(16.dp))

            // A null title drops only the text; the spacers around it still add their height.
            announcement?.title?.let {
                Text(
                    text = it,
                    style = TextStyles.heading,
                    color = ColorPalette.titleText,
                    textAlign = TextAlign.Center
                )
            }

            Spacer(modifier = Modifier.height(4.dp))

            // The subtitle's styling is set inline here rather than through a shared text style.
            announcement?.subTitle?.let {
                Text(
                    text = it,
                    fontSize = 15.sp,
                    color = ColorPalette.subtitleText,
                    fontStyle = FontStyle.Italic,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center
                )
            }

            Spacer(modifier = Modifier.height(24.dp))

            // The button appears only when ctaText is present. Its click passes the whole
            // announcement, not just the text.
            announcement?.ctaText?.let {
                ActionButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = it,
                    onClick = { onCtaClick(announcement) }
                )
            }

            // Without a title, subtitle or button, the gaps still add up: 16, 4, 24 and 18 dp
            // stack directly between the image and the handle bar.
            Spacer(modifier = Modifier.height(18.dp))

            // Rounded handle bar at the bottom of the sheet
            Box(
                modifier = Modifier
                    .width(128.dp)
                    .height(5.dp)
                    .clip(RoundedCornerShape(50))
                    .background(Color.Black)
            )
        }
    }
}
