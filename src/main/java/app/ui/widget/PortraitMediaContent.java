package app.ui.widget;

import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.CarouselPortraitMediaModel;

public final class PortraitMediaContent implements Np.n_2 {
    public final CarouselPortraitMediaModel.PortraitMediaCardModel card;
    public final M7.g_2 imageLoader;

    public PortraitMediaContent(CarouselPortraitMediaModel.PortraitMediaCardModel card, M7.n_2 imageLoader) {
        this.card = card;
        this.imageLoader = imageLoader;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        F0.o_2 composer = (F0.o_2) composerArg;
        // Redrawn unless no input changed and the composer can skip.
        if ((((Number) changedArg).intValue() & 11) != 2 || !((F0.s_2) composer).F()) {
            o1.W_2 iconsHolder = o1.k_2.g;
            // Media is sized 150 by 200, smaller than the 200 by 280 portrait image card.
            i1.c_2.i(N7.r_2.h(this.card.getMedia(), this.imageLoader, null, null, iconsHolder, 0, composer, 44), "", androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.d_2.u(R0.o_2.b, 150), 200), null, iconsHolder, 0.0f, null, composer, 25008, 104);
        } else {
            ((F0.s_2) composer).U();
        }
        return yp.D_2.a;
    }
}
