/*
 * Renders a CardModel as a padded horizontal card in two layouts. CardContentLambda stacks the
 * model's items vertically between an optional round leading image and an optional trailing arrow.
 * CardContentPortraitLambda places the same items side by side in one full-width row, with smaller
 * text and no trailing arrow. Both classes keep no state of their own and only read the Modifier
 * and model they were built with each time invoke() is composed. Images are loaded from URLs with
 * AsyncImage, and a null URL leaves that image out.
 */
package app.ui.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.CardModel
import components.TextContent
import com.cysalix.eka.R
import theme.CardBackground
import theme.IconTint
import widgets.ItemText

/**
 * The caller's modifier is applied before background and padding, so any size it sets bounds the
 * painted background, and the 16dp/18dp padding sits inside it.
 */
class CardContentLambda(
    private val modifier: Modifier,
    private val cardModel: CardModel
) {
    @Composable
    fun invoke() {
        Row(
            modifier = modifier
                .background(CardBackground)
                .padding(horizontal = 16.dp, vertical = 18.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 48dp circular image and its 16dp gap appear only when cardIcon is non-null;
            // otherwise the text starts right at the padding edge.
            cardModel.cardIcon?.let { iconUrl ->
                AsyncImage(
                    model = iconUrl,
                    contentDescription = "",
                    modifier = Modifier
                        .size(48.dp)
                        .clip(CircleShape)
                )
                Spacer(modifier = Modifier.width(16.dp))
            }
            // weight(1f) gives the text column all the width left after the leading image and
            // trailing icon are measured, which pushes the trailing icon to the right edge.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // Each item becomes one line, 4dp apart. An empty items list leaves an empty
                // column that still takes the middle space.
                for (item in cardModel.items) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        item.icon?.let { iconUrl ->
                            AsyncImage(model = iconUrl, contentDescription = "", modifier = Modifier.size(16.dp))
                        }
                        // This gap sits outside the icon's let, so the text is indented 4dp even
                        // when an item has no icon.
                        Spacer(modifier = Modifier.width(4.dp))
                        TextContent(model = item.text)
                    }
                }
            }
            // Only the presence of cta is checked here, not its value. Without a cta, no trailing
            // icon is drawn at all.
            cardModel.cta?.let {
                // With no rightIcon URL, a bundled arrow drawable tinted with IconTint is used.
                // With a URL, the remote image is loaded without a tint.
                if (cardModel.rightIcon == null) {
                    // size(32dp) followed by padding(8dp) leaves a 16dp glyph inside a 32dp box,
                    // which enlarges the area the icon occupies.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_right),
                        contentDescription = "Next",
                        modifier = Modifier
                            .size(32.dp)
                            .padding(8.dp),
                        tint = IconTint
                    )
                } else {
                    AsyncImage(
                        model = cardModel.rightIcon,
                        contentDescription = "Next",
                        modifier = Modifier
                            .size(32.dp)
                            .padding(8.dp)
                    )
                }
            }
        }
    }
}

/**
 * Takes the same inputs as CardContentLambda but fills the full width, uses tighter 6dp/8dp
 * padding and has no trailing icon.
 */
class CardContentPortraitLambda(
    private val modifier: Modifier,
    private val cardModel: CardModel
) {
    @Composable
    fun invoke() {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .background(CardBackground)
                .padding(horizontal = 6.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            cardModel.cardIcon?.let { iconUrl ->
                AsyncImage(
                    model = iconUrl,
                    contentDescription = "",
                    modifier = Modifier
                        .size(48.dp)
                        .clip(CircleShape)
                )
                Spacer(modifier = Modifier.width(16.dp))
            }
            // Each item row below has weight(1f), so the items share this row equally. With three
            // items, each gets a third of the width left after the leading image.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ){
                for (item in cardModel.items) {
                    Row(
                        modifier = Modifier.weight(1f),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        item.icon?.let { iconUrl ->
                            AsyncImage(model = iconUrl, contentDescription = "", modifier = Modifier.size(16.dp))
                        }
                        Spacer(modifier = Modifier.width(4.dp))
                        // ItemText with fontScale 0.75f draws the text smaller than the
                        // TextContent used by the stacked layout.
                        ItemText(model = item.text, fontScale = 0.75f)
                    }
                }
            }
        }
    }
}
