/*
 * Draws the three slots of a bottom-sheet option row from one DocumentBottomSheetItemModel: a 36dp
 * leading image, a bold title in the item's own color, and a trailing area with an optional
 * recommended label beside a 16dp icon. Each composable reads only the item it is given and keeps
 * no state, so the caller decides how the slots are placed in the row.
 */
package app.gartelin

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cysalix.eka.files.model.DocumentBottomSheetItemModel
import app.resources3.StringResources
import app.typography.TextStyles
import widgets.BodyText

@Composable
fun BottomSheetItemContent(
    item: DocumentBottomSheetItemModel,
) {
    Image(
        painter = painterResource(item.leadingIcon),
        contentDescription = "",
        modifier = Modifier.size(36.dp),
    )
}

@Composable
fun BottomSheetItemPostfixContent(
    item: DocumentBottomSheetItemModel,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The label is drawn only for items flagged isRecommended; other items show just the
        // trailing icon, spaced 4dp from any label.
        if (item.isRecommended) {
            BodyText(text = stringResource(StringResources.recommended))
        }
        Icon(
            painter = painterResource(item.trailingIcon),
            contentDescription = "action",
            modifier = Modifier.size(16.dp),
        )
    }
}

@Composable
fun BottomSheetItemTitleContent(
    item: DocumentBottomSheetItemModel,
) {
    // Both the title string resource and its color come from the item, so each entry controls how
    // its name looks.
    Text(
        text = stringResource(item.itemName),
        color = item.itemNameColor,
        style = TextStyles.body16Strong,
    )
}
