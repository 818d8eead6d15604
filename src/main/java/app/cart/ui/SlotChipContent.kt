/*
 * Draws a slot's name as chip content. The text gets 4 dp of horizontal and 16 dp of vertical
 * padding and the small label style. Its color comes in as a Long and is read as a packed color
 * value through toULong.
 */
package app.cart.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.cysalix.eka.engagement.hxng.data.remote.dto.response.Slot
import app.typography.TextStyles

class SlotChipContent(
    val slot: Slot,
    val color: Long
) : (Any?, Composer, Int) -> Unit {

    override fun invoke(p1: Any?, composer: Composer, changed: Int) {
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier.padding(horizontal = 4.dp, vertical = 16.dp)
            val name = slot.name
            val style = TextStyles.labelSmall14
            (@Composable { Text(name, modifier, Color(color.toULong()), style = style) } as (Composer, Int) -> Unit)(composer, 0)
        }
    }
}
