/*
 * Reports a tap on a portrait media card. When the card has a CTA, onClick receives that CTA and a
 * TrackEvent built from the card's track, the CTA's pageId, a null third argument and the captured
 * source. A card without a CTA produces no callback. Every mode value, negative ones included,
 * runs these same steps.
 */
package app.ui.widget

import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.CarouselPortraitMediaModel
import app.tracking.TrackEvent

/**
 * Click handler for a single portrait media card; reports the card's CTA with its track event.
 */
class PortraitMediaCardClick(
    val item: CarouselPortraitMediaModel.PortraitMediaCardModel,
    val onClick: Function2<CTA, TrackEvent, Unit>,
    val source: String,
    val mode: Int,
) : Function0<Unit> {

    override fun invoke() {
        when (mode) {
            0 -> {
                val card = item
                val click = onClick
                // A null CTA means the tap is dropped with no callback. CtaClickAction puts the
                // card title third in its TrackEvent, but this handler passes null there.
                if (card.cta != null) {
                    val cta = card.cta
                    val pageId = card.cta.pageId
                    val track = card.track
                    click.invoke(cta, TrackEvent(track, pageId, null, source))
                }
            }

            1 -> {
                val card = item
                val click = onClick
                if (card.cta != null) {
                    val cta = card.cta
                    val pageId = card.cta.pageId
                    val track = card.track
                    click.invoke(cta, TrackEvent(track, pageId, null, source))
                }
            }

            2 -> {
                val card = item
                val click = onClick
                if (card.cta != null) {
                    val cta = card.cta
                    val pageId = card.cta.pageId
                    val track = card.track
                    click.invoke(cta, TrackEvent(track, pageId, null, source))
                }
            }

            else -> {
                val card = item
                val click = onClick
                if (card.cta != null) {
                    val cta = card.cta
                    val pageId = card.cta.pageId
                    val track = card.track
                    click.invoke(cta, TrackEvent(track, pageId, null, source))
                }
            }
        }
    }
}
