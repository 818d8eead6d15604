package app.ui.widget;

import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.CarouselDynamicModel;

public final class DynamicCardClick implements Np.a_2 {
    public final Np.k_2 onClick;
    public final CarouselDynamicModel.DynamicCardModel card;

    public DynamicCardClick(Np.k_2 onClick, CarouselDynamicModel.DynamicCardModel card) {
        this.onClick = onClick;
        this.card = card;
    }

    @Override
    public final Object invoke() {
        Np.k_2 onClick = this.onClick;
        // onClick is optional. When it is null the click does nothing.
        if (onClick != null) {
            // The whole card model goes to the callback, not just an id.
            onClick.invoke(this.card);
        }
        return yp.D_2.a;
    }
}
