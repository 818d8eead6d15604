/*
 * Draws one list row: an optional leading icon and/or round image, a title with an optional
 * subtitle that fills the free width, and then any trailing text, icons and image. Each optional
 * slot is drawn only when its argument is non-null. The leading icon and the leading image both
 * call onLeadingClick. Each trailing element uses its own nullable handler, which acts as a no-op
 * when it is null.
 */
package app.ui.listitem

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import app.theme.ColorPalette
import app.typography.TextStyles

/**
 * A trailing element is shown whenever its resource or text is non-null, even if its handler is
 * null; it then stays clickable but does nothing.
 */
@Composable
fun ListItemRowContent(
    modifier: Modifier = Modifier,
    title: String? = null,
    subtitle: String? = null,
    textAlign: TextAlign? = null,
    leadingIconRes: Int? = null,
    leadingImageUrl: String? = null,
    onLeadingClick: () -> Unit = {},
    trailingText: String? = null,
    contentDescription: String? = null,
    firstTrailingIconRes: Int? = null,
    secondTrailingIconRes: Int? = null,
    trailingImageUrl: String? = null,
    onTrailingTextClick: (() -> Unit)? = null,
    thirdTrailingIconRes: Int? = null,
    fourthTrailingIconRes: Int? = null,
    onFirstTrailingIconClick: (() -> Unit)? = null,
    onSecondTrailingIconClick: (() -> Unit)? = null,
    onThirdTrailingIconClick: (() -> Unit)? = null,
    onFourthTrailingIconClick: (() -> Unit)? = null
) {
    Surface {
        // The caller's modifier comes first, and fillMaxWidth plus 8dp horizontal padding are
        // added after it, so a caller cannot narrow the row through this modifier.
        Row(
            modifier = modifier.fillMaxWidth().padding(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // If both leadingIconRes and leadingImageUrl are set, both are drawn side by side with
            // the icon first, and both fire onLeadingClick.
            leadingIconRes?.let {
                IconButton(onClick = onLeadingClick) {
                    Icon(painter = painterResource(id = it), contentDescription = null)
                }
            }
            leadingImageUrl?.let {
                // Modifier order matters here: the 8dp padding sits outside the clip, so only the
                // 32dp circle is clickable and not the padding around it.
                AsyncImage(
                    model = it,
                    contentDescription = "LeftIcon",
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .clip(CircleShape)
                        .size(32.dp)
                        .clickable { onLeadingClick() },
                    contentScale = ContentScale.Crop
                )
            }
            // weight(1f) gives the text column all the width left after the leading and trailing
            // slots, which keeps trailing items pinned to the right edge; its 16dp vertical
            // padding sets the row's minimum height.
            Column(modifier = Modifier.weight(1f).padding(vertical = 16.dp)) {
                // The title is always composed; a null title becomes empty text, so the column
                // keeps its title line.
                Text(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
                    text = title ?: "",
                    color = ColorPalette.titleText,
                    textAlign = textAlign ?: TextAlign.Start,
                    style = TextStyles.label14
                )
                // The spacer and subtitle appear only for a non-null subtitle, and it shares the
                // title's textAlign fallback to Start.
                subtitle?.let {
                    Spacer(modifier = Modifier.height(4.dp))


                    Text(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
                        text = subtitle,
                        color = ColorPalette.subtitleText,
                        textAlign = textAlign ?: TextAlign.Start,
                        style = TextStyles.labelSmall12Regular
                    )
                }
            }
            trailingText?.let {
                // A null onTrailingTextClick leaves the button enabled, but tapping it does
                // nothing.
                TextButton(onClick = { onTrailingTextClick?.invoke() }) {
                    Text(text = it)
                }
            }
            // Trailing elements appear left to right in this fixed order: text, first icon, second
            // icon, image, third icon, fourth icon.
            firstTrailingIconRes?.let {
                IconButton(onClick = onFirstTrailingIconClick ?: {}) {
                    Icon(painter = painterResource(id = it), contentDescription = null)
                }
            }
            secondTrailingIconRes?.let {
                IconButton(onClick = onSecondTrailingIconClick ?: {}) {
                    Icon(painter = painterResource(id = it), contentDescription = null)
                }
            }
            // The trailing image shares the second trailing icon's click handler
            trailingImageUrl?.let {
                // No size modifier is set, so the image's drawn size depends on the loaded content
                // within the row's constraints.
                AsyncImage(
                    model = it,
                    contentDescription = "",
                    modifier = Modifier.clickable { onSecondTrailingIconClick?.invoke() }
                )
            }
            thirdTrailingIconRes?.let {
                IconButton(onClick = onThirdTrailingIconClick ?: {}) {
                    Icon(painter = painterResource(id = it), contentDescription = null)
                }
            }
            fourthTrailingIconRes?.let {
                IconButton(onClick = onFourthTrailingIconClick ?: {}) {
                    Icon(painter = painterResource(id = it), contentDescription = null)
                }
            }

        }
    }
}
