package app.bpm.premium;

import com.cysalix.bpm.model.PremiumSection;
import com.cysalix.eka.base.model.CTA;

import yp.D_2;

public final class FeatureCtaAction implements Np.a_2 {
    public final PremiumSection.Feature feature;
    public final Np.k_2 onCtaClick;

    public FeatureCtaAction(PremiumSection.Feature feature, Np.k_2 onCtaClick) {
        this.feature = feature;
        this.onCtaClick = onCtaClick;
    }

    @Override
    public final Object invoke() {
        // Features without a CTA do nothing on click, so onCtaClick is only ever called with a
        // non-null CTA.
        CTA cta = this.feature.getCta();
        if (cta != null) {
            this.onCtaClick.invoke(cta);
        }
        return D_2.a;
    }
}
