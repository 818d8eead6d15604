/*
 * Restart lambda that reruns components.CartComponentsKt.renderMarquee with a saved marquee and
 * changed flags. MarqueeRendererKt builds it with classId 0 on its early return for a null marquee
 * and with 1 at the normal end of its group, and both branches make the same call.
 */
package app.cart.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import com.cysalix.eka.engagement.hxng.data.remote.dto.response.CartDto;

public final class MarqueeRenderLambda implements Function2 {
    public final CartDto.Data.Cart.Marquee $marquee;
    public final int $$changed;
    public final int $r8$classId;

    public MarqueeRenderLambda(CartDto.Data.Cart.Marquee marquee, int changed, int classId) {
        this.$r8$classId = classId;
        this.$marquee = marquee;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.$r8$classId) {
            case 0:
                // The lowest bit is set so the rerun recomposes instead of skipping; the other
                // bits come from the original call.
                int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                components.CartComponentsKt.renderMarquee(this.$marquee, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                components.CartComponentsKt.renderMarquee(this.$marquee, composer, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
