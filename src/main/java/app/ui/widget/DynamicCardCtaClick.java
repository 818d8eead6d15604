/*
 * Click handler for a dynamic card's call to action. It forwards the card's CTA and a TrackEvent
 * to the given callback, and does nothing when the card has no CTA.
 */
package app.ui.widget;

import com.cysalix.eka.base.model.CTA;
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.CarouselDynamicModel;

import app.tracking.TrackEvent;

public final class DynamicCardCtaClick implements kotlin.jvm.functions.Function0 {
    public final CarouselDynamicModel.DynamicCardModel card;
    public final kotlin.jvm.functions.Function2 onCtaClick;
    public final String source;

    public DynamicCardCtaClick(kotlin.jvm.functions.Function2 onCtaClick, CarouselDynamicModel.DynamicCardModel card, String source) {
        this.card = card;
        this.onCtaClick = onCtaClick;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        CarouselDynamicModel.DynamicCardModel card = this.card;
        CTA cta = card.getCta();
        // A card without a CTA yields no callback and no tracking event.
        if (cta != null) {
            // The TrackEvent takes null as its first value, then the CTA's page id, the title's
            // value (null when there is no title) and the source.
            this.onCtaClick.invoke(cta, new TrackEvent(null, cta.getPageId(), card.getTitle() != null ? card.getTitle().getValue() : null, this.source));
        }
        return kotlin.Unit.INSTANCE;
    }
}
