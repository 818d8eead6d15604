package app.ui.widget

import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.CarouselDynamicModel
import app.tracking.TrackEvent

/**
 * Passes a clicked CTA to the callback together with a TrackEvent built from the card title and source.
 */
class CtaClickAction : Function1<CTA, Unit> {
    val onClick: Function2<CTA, TrackEvent, Unit>
    val card: CarouselDynamicModel.DynamicCardModel
    val source: String

    constructor(onClick: Function2<CTA, TrackEvent, Unit>, card: CarouselDynamicModel.DynamicCardModel, source: String) {
        this.onClick = onClick
        this.card = card
        this.source = source
    }

    /**
     * The track field is left null. The event takes the CTA's pageId, the value of the card title
     * (null when the card has no title) and the source.
     */
    override fun invoke(cta: CTA) {
        val title = card.title
        val analyticsEvent = TrackEvent(null, cta.pageId, title?.value, source)
        onClick.invoke(cta, analyticsEvent)
    }
}
