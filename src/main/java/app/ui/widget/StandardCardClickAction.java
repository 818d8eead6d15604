/*
 * Click handler for a standard carousel card. It calls the caller's callback only when the card
 * has a CTA, passing that CTA and a TrackEvent built from the card's track, the CTA page id, the
 * title text and the screen name.
 */
package app.ui.widget;

import com.cysalix.eka.base.model.CTA;
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.CarouselStandardModel;
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.TextModel;
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.Track;

import kotlin.Unit;

import app.tracking.TrackEvent;

public final class StandardCardClickAction implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function2 $onClick;
    public final CarouselStandardModel.StandardCardModel $standardCard;
    public final String $screenName;

    /**
     * Callers pass onClick first and the card second, unlike the order the fields are assigned in.
     */
    public StandardCardClickAction(kotlin.jvm.functions.Function2 onClick, CarouselStandardModel.StandardCardModel standardCard, String screenName) {
        this.$standardCard = standardCard;
        this.$onClick = onClick;
        this.$screenName = screenName;
    }

    @Override
    public final Object invoke() {
        CTA cta = this.$standardCard.getCta();
        // A card with no CTA ignores the click entirely, sending no tracking event.
        if (cta != null) {
            String pageId = cta.getPageId();
            TextModel title = this.$standardCard.getTitle();
            // A null title model yields a null title string in the TrackEvent instead of throwing.
            String titleValue = title != null ? title.getValue() : null;
            Track track = this.$standardCard.getTrack();
            this.$onClick.invoke(cta, new TrackEvent(track, pageId, titleValue, this.$screenName));
        }
        return Unit.INSTANCE;
    }
}
