/*
 * Composable content lambda that draws a portrait media card's media through N7.r_2.a, with a
 * fixed size. It skips the work when Compose allows.
 */
package app.ui.widget;

import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.CarouselPortraitMediaModel;

public final class PortraitMediaFrame implements kotlin.jvm.functions.Function2 {
    public final CarouselPortraitMediaModel.PortraitMediaCardModel card;

    public PortraitMediaFrame(CarouselPortraitMediaModel.PortraitMediaCardModel card) {
        this.card = card;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        if ((((Number) changedArg).intValue() & 11) != 2 || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
            // Two modifier steps are chained on Modifier.Companion, with values 148 and 263.
            androidx.compose.ui.Modifier sizeModifier = androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.d_2.u(androidx.compose.ui.Modifier.Companion, 148), 263);
            // The media is passed with an empty description and o1.k_2.g; 1573296 and 952 are the
            // flag arguments.
            N7.r_2.a(this.card.getMedia(), "", sizeModifier, null, null, null, o1.k_2.g, 0.0f, null, 0, composer, 1573296, 952);
        } else {
            ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
