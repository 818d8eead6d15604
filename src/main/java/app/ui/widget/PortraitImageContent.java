/*
 * Composable content lambda that loads a portrait card's image with the given image loader and
 * shows it with a fixed size. It skips the work when Compose allows.
 */
package app.ui.widget;

import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.CarouselPortraitImageModel;

public final class PortraitImageContent implements kotlin.jvm.functions.Function2 {
    public final CarouselPortraitImageModel.PortraitImageCardModel card;
    public final M7.g_2 imageLoader;

    public PortraitImageContent(CarouselPortraitImageModel.PortraitImageCardModel card, M7.g_2 imageLoader) {
        this.card = card;
        this.imageLoader = imageLoader;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // Skip when nothing changed and the composer allows skipping.
        if ((((Number) changedArg).intValue() & 11) != 2 || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
            // The same o1.k_2.c value is passed both to the painter call and to Image.
            o1.W_2 iconsHolder = o1.k_2.c;
            // The painter comes from N7.r_2.h, called with the card image and loader. The modifier
            // chains the values 200 and 280. The description is an empty string, and 25008 and 104
            // are the flag arguments.
            androidx.compose.foundation.ImageKt.Image(N7.r_2.h(this.card.getImage(), this.imageLoader, null, null, iconsHolder, 0, composer, 44), "", androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.d_2.u(androidx.compose.ui.Modifier.Companion, 200), 280), null, iconsHolder, 0.0f, null, composer, 25008, 104);
        } else {
            ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
