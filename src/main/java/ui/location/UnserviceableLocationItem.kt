/*
 * Draws the unserviceable-location image with an empty content description, then an 8 dp spacer,
 * as the body of one lazy-list item. The LazyItemScope receiver is not used.
 */
package ui.location

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.resources7.DrawableIds

/**
 * Lazy list item showing the unserviceable-location image followed by a spacer.
 */
object UnserviceableLocationItem : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        itemsIndexed: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // With changed = 16 while the composer is skipping, the item keeps its earlier output. Any
        // other flags redraw it.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            (@Composable {
                Image(painterResource(DrawableIds.location_unserviceable), "")
                Spacer(Modifier.height(8.dp))
            } as (Composer, Int) -> Unit)(composer, 0)
        }
    }
}
