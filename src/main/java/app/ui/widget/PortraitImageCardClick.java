/*
 * Click handler for a portrait image card. It forwards the card's CTA and a TrackEvent to the
 * callback, and only when a CTA exists.
 */
package app.ui.widget;

import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.CarouselPortraitImageModel;

import app.tracking.TrackEvent;

public final class PortraitImageCardClick implements kotlin.jvm.functions.Function0 {
    public final CarouselPortraitImageModel.PortraitImageCardModel card;
    public final kotlin.jvm.functions.Function2 onCtaClick;
    public final String source;

    public PortraitImageCardClick(CarouselPortraitImageModel.PortraitImageCardModel card, kotlin.jvm.functions.Function2 onCtaClick, String source) {
        this.card = card;
        this.onCtaClick = onCtaClick;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // No CTA means no callback and no tracking.
        if (this.card.getCta() != null) {
            // The TrackEvent is built from the card's track data, the CTA page id, the card title
            // and the source. getCta is read again here, so it is expected to return the same
            // non-null CTA.
            this.onCtaClick.invoke(this.card.getCta(), new TrackEvent(this.card.getTrack(), this.card.getCta().getPageId(), this.card.getTitle(), this.source));
        }
        return kotlin.Unit.INSTANCE;
    }
}
