package app.ui.widget;

import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.CarouselDynamicModel;

public final class DynamicForegroundImageContent implements Np.n_2 {
    public final CarouselDynamicModel.DynamicCardModel card;

    public DynamicForegroundImageContent(CarouselDynamicModel.DynamicCardModel card) {
        this.card = card;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        F0.o_2 composer = (F0.o_2) composerArg;
        // (changed & 11) == 2 means no input changed. U() then skips the body only if the composer
        // allows skipping.
        if ((((Number) changedArg).intValue() & 11) != 2 || !((F0.s_2) composer).F()) {
            // Foreground image has a fixed size of 72.
            R0.r_2 sizeModifier = androidx.compose.foundation.layout.d_2.q(R0.o_2.b, 72);
            N7.r_2.a(this.card.getForegroundImage(), "", sizeModifier, null, null, null, o1.k_2.d, 0.0f, null, 0, composer, 1573296, 952);
        } else {
            ((F0.s_2) composer).U();
        }
        return yp.D_2.a;
    }
}
