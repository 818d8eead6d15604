/*
 * Click handler for a dynamic carousel card that passes the captured card to an optional callback.
 */
package app.ui.widget;

import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.CarouselDynamicModel;

public final class DynamicCardClick implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 onClick;
    public final CarouselDynamicModel.DynamicCardModel card;

    public DynamicCardClick(kotlin.jvm.functions.Function1 onClick, CarouselDynamicModel.DynamicCardModel card) {
        this.onClick = onClick;
        this.card = card;
    }

    @Override
    public final Object invoke() {
        kotlin.jvm.functions.Function1 onClick = this.onClick;
        // With no callback, the click does nothing and still returns Unit.
        if (onClick != null) {
            onClick.invoke(this.card);
        }
        return kotlin.Unit.INSTANCE;
    }
}
