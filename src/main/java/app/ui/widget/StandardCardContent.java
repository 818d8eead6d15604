/*
 * Composable body for a standard carousel card. Unless Compose can skip the group, it renders the
 * card through CarouselStandardKt.StandardCardItem with a StandardCardClickHandler built from the
 * same callback, card and screen name.
 */
package app.ui.widget;

import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.CarouselStandardModel;

import kotlin.Unit;

import androidx.compose.runtime.ComposerImpl;

public final class StandardCardContent implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function2 $onClick;
    public final CarouselStandardModel.StandardCardModel $standardCard;
    public final String $screenName;

    /**
     * Argument order is callback, card, then screen name; it matches StandardCardClickAction.
     */
    public StandardCardContent(kotlin.jvm.functions.Function2 onClick, CarouselStandardModel.StandardCardModel standardCard, String screenName) {
        this.$onClick = onClick;
        this.$standardCard = standardCard;
        this.$screenName = screenName;
    }

    @Override
    public final Object invoke(Object composerValue, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
        // Skipping needs both the masked changed flags to equal 2 and the composer to be skipping.
        if ((((Number) changed).intValue() & 11) == 2 && ((ComposerImpl) composer).getSkipping()) {
            ((ComposerImpl) composer).skipToGroupEnd();
        } else {
            // A fresh StandardCardClickHandler is built on each recomposition reaching this
            // branch, and the flag 8 is passed through unchanged.
            CarouselStandardKt.StandardCardItem(this.$standardCard, new StandardCardClickHandler(this.$onClick, this.$standardCard, this.$screenName), composer, 8);
        }
        return Unit.INSTANCE;
    }
}
