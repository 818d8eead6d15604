/*
 * Composable body for a price card in a carousel. Unless Compose can skip the group, it renders
 * the card through PriceCarouselUi.renderPriceCard with a PriceCardClickHandler built from the
 * same callback, card and screen name.
 */
package app.ui.widget;

import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.CarouselPriceModel;

import kotlin.Unit;

import androidx.compose.runtime.ComposerImpl;

public final class PriceCardContent implements kotlin.jvm.functions.Function2 {
    public final CarouselPriceModel.PriceCardModel $priceCard;
    public final kotlin.jvm.functions.Function2 $onClick;
    public final String $screenName;

    /**
     * Callers pass onClick first, then the card, then the screen name.
     */
    public PriceCardContent(kotlin.jvm.functions.Function2 onClick, CarouselPriceModel.PriceCardModel priceCard, String screenName) {
        this.$onClick = onClick;
        this.$priceCard = priceCard;
        this.$screenName = screenName;
    }

    @Override
    public final Object invoke(Object composerValue, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
        // The body is skipped only when the masked changed flags equal 2 and the composer is
        // skipping.
        if ((((Number) changed).intValue() & 11) == 2 && ((ComposerImpl) composer).getSkipping()) {
            ((ComposerImpl) composer).skipToGroupEnd();
        } else {
            // A new PriceCardClickHandler is created on every recomposition that reaches this
            // branch; the last argument, 8, is passed through as given.
            PriceCarouselUi.renderPriceCard(this.$priceCard, new PriceCardClickHandler(this.$onClick, this.$priceCard, this.$screenName), composer, 8);
        }
        return Unit.INSTANCE;
    }
}
