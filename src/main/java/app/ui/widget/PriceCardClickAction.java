/*
 * Click handler for a price card. It fires the caller's callback only when the card has a CTA,
 * pairing the CTA with a TrackEvent of the card's track, the CTA page id, the title text and the
 * screen name.
 */
package app.ui.widget;

import com.cysalix.eka.base.model.CTA;
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.CarouselPriceModel;
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.TextModel;
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.Track;

import kotlin.Unit;

import app.tracking.TrackEvent;

public final class PriceCardClickAction implements kotlin.jvm.functions.Function0 {
    public final CarouselPriceModel.PriceCardModel $priceCard;
    public final kotlin.jvm.functions.Function2 $onClick;
    public final String $screenName;

    /**
     * Callers pass onClick first and the card second, the reverse of the field order.
     */
    public PriceCardClickAction(kotlin.jvm.functions.Function2 onClick, CarouselPriceModel.PriceCardModel priceCard, String screenName) {
        this.$priceCard = priceCard;
        this.$onClick = onClick;
        this.$screenName = screenName;
    }

    @Override
    public final Object invoke() {
        CTA cta = this.$priceCard.getCta();
        // Without a CTA the click is dropped, and no tracking event is built.
        if (cta != null) {
            String pageId = cta.getPageId();
            TextModel title = this.$priceCard.getTitle();
            // A missing title model becomes a null title in the TrackEvent rather than an
            // exception.
            String titleValue = title != null ? title.getValue() : null;
            Track track = this.$priceCard.getTrack();
            this.$onClick.invoke(cta, new TrackEvent(track, pageId, titleValue, this.$screenName));
        }
        return Unit.INSTANCE;
    }
}
