package app.cart.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.cysalix.eka.engagement.hxng.data.remote.dto.response.Slot
import app.typography.TextStyles

/**
 * Renders the slot name with the given color and the small label style.
 */
class SlotChipContent(
    val slot: Slot,
    val color: Long
) : (Any?, Composer, Int) -> Unit {

    override fun invoke(p1: Any?, composer: Composer, changed: Int) {
        // When the change flags report no changed argument and the composer allows skipping, the
        // whole body is skipped.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = androidx.compose.foundation.layout.a_2.m(Modifier, 4f, 16f)
            val name = slot.name
            val style = TextStyles.labelSmall14
            D0.C8.b(
                name, modifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                composer, 48, 0, 65528
            )
        }
    }
}
