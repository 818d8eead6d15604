package app.ui.widget;

import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.CarouselPortraitMediaModel;

public final class PortraitMediaFrame implements Np.n_2 {
    public final CarouselPortraitMediaModel.PortraitMediaCardModel card;

    public PortraitMediaFrame(CarouselPortraitMediaModel.PortraitMediaCardModel card) {
        this.card = card;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        F0.o_2 composer = (F0.o_2) composerArg;
        // Redrawn unless no input changed and the composer can skip.
        if ((((Number) changedArg).intValue() & 11) != 2 || !((F0.s_2) composer).F()) {
            // Frame is fixed at 148 and 263, not 150 by 200 as in PortraitMediaContent.
            R0.r_2 sizeModifier = androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.d_2.u(R0.o_2.b, 148), 263);
            N7.r_2.a(this.card.getMedia(), "", sizeModifier, null, null, null, o1.k_2.g, 0.0f, null, 0, composer, 1573296, 952);
        } else {
            ((F0.s_2) composer).U();
        }
        return yp.D_2.a;
    }
}
