/*
 * Composable content lambda that draws a dynamic card's foreground image through N7.r_2.a. It
 * skips the work when Compose allows skipping.
 */
package app.ui.widget;

import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.CarouselDynamicModel;

public final class DynamicForegroundImageContent implements kotlin.jvm.functions.Function2 {
    public final CarouselDynamicModel.DynamicCardModel card;

    public DynamicForegroundImageContent(CarouselDynamicModel.DynamicCardModel card) {
        this.card = card;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        if ((((Number) changedArg).intValue() & 11) != 2 || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
            // The modifier is built from Modifier.Companion with the value 72.
            androidx.compose.ui.Modifier sizeModifier = androidx.compose.foundation.layout.d_2.q(androidx.compose.ui.Modifier.Companion, 72);
            // An empty string is passed as the image description; 1573296 and 952 are the flag
            // arguments of this call.
            N7.r_2.a(this.card.getForegroundImage(), "", sizeModifier, null, null, null, o1.k_2.d, 0.0f, null, 0, composer, 1573296, 952);
        } else {
            ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
