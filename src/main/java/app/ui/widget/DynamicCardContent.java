/*
 * Composable content lambda for one dynamic carousel card. It renders the card through
 * renderDynamicCard and gives it a CtaClickAction built from the CTA callback, card and source
 * string.
 */
package app.ui.widget;

import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.CarouselDynamicModel;

public final class DynamicCardContent implements kotlin.jvm.functions.Function2 {
    public final CarouselDynamicModel.DynamicCardModel card;
    public final kotlin.jvm.functions.Function2 onCtaClick;
    public final String source;

    public DynamicCardContent(kotlin.jvm.functions.Function2 onCtaClick, CarouselDynamicModel.DynamicCardModel card, String source) {
        this.card = card;
        this.onCtaClick = onCtaClick;
        this.source = source;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // The body is skipped only when the flag bits under mask 11 equal 2 and the composer
        // reports it may skip. Otherwise the card is drawn.
        if ((((Number) changedArg).intValue() & 11) != 2 || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
            // The callback, card and source are bundled into a new CtaClickAction on each
            // composition; 8 is the flags value passed to renderDynamicCard.
            ui.DynamicCarouselUiKt.renderDynamicCard(this.card, new CtaClickAction(this.onCtaClick, this.card, this.source), composer, 8);
        } else {
            ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
