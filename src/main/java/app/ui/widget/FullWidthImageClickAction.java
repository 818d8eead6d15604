/*
 * Click handler for a full-width image card. When the card has a call to action, it hands that CTA
 * to the caller's two-argument callback together with a TrackEvent built from the card's track,
 * the CTA's page id, the card's title and the screen name; a card without a CTA makes the click do
 * nothing.
 */
package app.ui.widget;

import com.cysalix.eka.base.model.CTA;
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.CarouselFullWidthImageModel;
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.Track;

import kotlin.Unit;

import app.tracking.TrackEvent;

public final class FullWidthImageClickAction implements kotlin.jvm.functions.Function0 {
    public final CarouselFullWidthImageModel.FullWidthImageCardModel $fullWidthCard;
    public final kotlin.jvm.functions.Function2 $onClick;
    public final String $screenName;

    public FullWidthImageClickAction(CarouselFullWidthImageModel.FullWidthImageCardModel fullWidthCard, kotlin.jvm.functions.Function2 onClick, String screenName) {
        this.$fullWidthCard = fullWidthCard;
        this.$onClick = onClick;
        this.$screenName = screenName;
    }

    @Override
    public final Object invoke() {
        // A null CTA skips both the callback and the tracking event.
        CTA cta = this.$fullWidthCard.getCta();
        if (cta != null) {
            String pageId = cta.getPageId();
            String title = this.$fullWidthCard.getTitle();
            Track track = this.$fullWidthCard.getTrack();
            // The TrackEvent argument order is track, page id, title, screen name. The title is
            // passed as the card returns it, with no null handling here.
            this.$onClick.invoke(cta, new TrackEvent(track, pageId, title, this.$screenName));
        }
        return Unit.INSTANCE;
    }
}
