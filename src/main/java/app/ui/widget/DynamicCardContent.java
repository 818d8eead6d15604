package app.ui.widget;

import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.CarouselDynamicModel;

public final class DynamicCardContent implements Np.n_2 {
    public final CarouselDynamicModel.DynamicCardModel card;
    public final Np.n_2 onCtaClick;
    public final String source;

    public DynamicCardContent(Np.n_2 onCtaClick, CarouselDynamicModel.DynamicCardModel card, String source) {
        this.card = card;
        this.onCtaClick = onCtaClick;
        this.source = source;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        F0.o_2 composer = (F0.o_2) composerArg;
        // Redrawn unless no input changed and the composer can skip.
        if ((((Number) changedArg).intValue() & 11) != 2 || !((F0.s_2) composer).F()) {
            // A new CtaClickAction capturing the callback, card and source is created on every
            // redraw.
            DynamicCardRenderer.renderDynamicCard(this.card, new CtaClickAction(this.onCtaClick, this.card, this.source), composer, 8);
        } else {
            ((F0.s_2) composer).U();
        }
        return yp.D_2.a;
    }
}
