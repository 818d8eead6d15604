package ui.location

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.layout.Divider
import app.resources7.DrawableIds
import app.ui.compose2.AppHelpers
import app.ui.compose2.ComposeScreenUtils

/**
 * Lazy list item showing the unserviceable-location image followed by a spacer.
 */
object UnserviceableLocationItem : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        itemsIndexed: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // When the composer allows skipping and the flags show nothing new, the whole group is
        // skipped and the image is not reloaded.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            ComposeScreenUtils.PainterImage(
                AppHelpers.vectorPainterResource(
                    DrawableIds.location_unserviceable,
                    composer,
                    0,
                ),
                "",
                null,
                null,
                null,
                0f,
                null,
                composer,
                56,
                124,
            )

            // Adds an 8 dp gap under the image before the next list item.
            Divider(
                composer,
                Modifier.height(8.dp),
            )
        }
    }
}
