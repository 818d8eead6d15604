/*
 * Turns a premium feature and a callback into a no-argument function that hands the feature's CTA
 * to the callback each time it is invoked.
 */
package app.bpm.premium;

import com.cysalix.bpm.model.PremiumSection;
import com.cysalix.eka.base.model.CTA;

import kotlin.Unit;

public final class FeatureCtaAction implements kotlin.jvm.functions.Function0 {
    public final PremiumSection.Feature feature;
    public final kotlin.jvm.functions.Function1 onCtaClick;

    public FeatureCtaAction(PremiumSection.Feature feature, kotlin.jvm.functions.Function1 onCtaClick) {
        this.feature = feature;
        this.onCtaClick = onCtaClick;
    }

    @Override
    public final Object invoke() {
        CTA cta = this.feature.getCta();
        // The CTA is read on every call; when it is null the callback is skipped and Unit is still
        // returned.
        if (cta != null) {
            this.onCtaClick.invoke(cta);
        }
        return Unit.INSTANCE;
    }
}
