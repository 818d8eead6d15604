/*
 * Draws one portrait media card by choosing a renderer from mode and passing it the card, label,
 * onClick and the stored change flags. The file-level suppression allows references to
 * declarations that are normally not visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.widget

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.CarouselPortraitMediaModel
import app.tracking.TrackEvent

class PortraitMediaCardContent(
    val item: CarouselPortraitMediaModel.PortraitMediaCardModel,
    val label: String,
    val onClick: Function2<CTA, TrackEvent, Unit>,
    val changed: Int,
    val mode: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, callFlags: Int) {
        // Mode 0 uses renderPlaceholderMedia, 1 uses renderMediaImage and 2 uses
        // renderPortraitMediaImage. Any other value, negative included, falls to renderVideoMedia.
        // The runtime's callFlags is not used.
        when (mode) {
            0 -> {
                val card = item
                val click = onClick
                // Setting bit 0 turns a stored changed value of 0 into 1 before it goes through
                // updateChangedFlags.
                val changedFlags = updateChangedFlags(changed or 1)
                renderPlaceholderMedia(card, label, click, composer, changedFlags)
            }

            1 -> {
                val card = item
                val click = onClick
                val changedFlags = updateChangedFlags(changed or 1)
                renderMediaImage(card, label, click, composer, changedFlags)
            }

            2 -> {
                val card = item
                val click = onClick
                val changedFlags = updateChangedFlags(changed or 1)
                renderPortraitMediaImage(card, label, click, composer, changedFlags)
            }

            else -> {
                val card = item
                val click = onClick
                val changedFlags = updateChangedFlags(changed or 1)
                renderVideoMedia(card, label, click, composer, changedFlags)
            }
        }
    }
}
