/*
 * Composable content lambda that loads a portrait media card's media with the given image loader
 * and shows it as a fixed-size Image. It skips the work when Compose allows.
 */
package app.ui.widget;

import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.CarouselPortraitMediaModel;

public final class PortraitMediaContent implements kotlin.jvm.functions.Function2 {
    public final CarouselPortraitMediaModel.PortraitMediaCardModel card;
    public final M7.g_2 imageLoader;

    /**
     * The loader is taken as M7.n_2 but stored in an M7.g_2 field.
     */
    public PortraitMediaContent(CarouselPortraitMediaModel.PortraitMediaCardModel card, M7.n_2 imageLoader) {
        this.card = card;
        this.imageLoader = imageLoader;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // The body is skipped only when the bits under mask 11 equal 2 and the composer may skip.
        if ((((Number) changedArg).intValue() & 11) != 2 || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
            // The same o1.k_2.g value goes to both the painter call and Image.
            o1.W_2 iconsHolder = o1.k_2.g;
            // Built like the portrait image content, but with the media value and the sizes 150
            // and 200.
            androidx.compose.foundation.ImageKt.Image(N7.r_2.h(this.card.getMedia(), this.imageLoader, null, null, iconsHolder, 0, composer, 44), "", androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.d_2.u(androidx.compose.ui.Modifier.Companion, 150), 200), null, iconsHolder, 0.0f, null, composer, 25008, 104);
        } else {
            ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
