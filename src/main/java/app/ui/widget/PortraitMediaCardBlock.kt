/*
 * Stores the arguments of one renderPortraitCarousel call so that the call can be replayed later.
 * The file-level suppression allows references to declarations that are normally not visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.widget

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.CarouselPortraitMediaModel
import app.tracking.TrackEvent

// Re-invokes the portrait media carousel with the captured arguments when its scope recomposes.
class PortraitMediaCardBlock(
    val model: CarouselPortraitMediaModel,
    val label: String,
    val onClick: Function2<CTA, TrackEvent, Unit>,
    val changed: Int,
    val changedMask: Int,
    val mode: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * The runtime's callFlags is ignored. The stored changed value gets bit 0 set before
     * updateChangedFlags, and changedMask is forwarded as default. Both mode branches make the
     * identical call.
     */
    override fun invoke(composer: Composer, callFlags: Int) {
        when (mode) {
            0 -> renderPortraitCarousel(
                model = model,
                label = label,
                onClick = onClick,
                composer = composer,
                changed = updateChangedFlags(changed or 1),
                default = changedMask,
            )
            else -> renderPortraitCarousel(
                model = model,
                label = label,
                onClick = onClick,
                composer = composer,
                changed = updateChangedFlags(changed or 1),
                default = changedMask,
            )
        }
    }
}
