/*
 * Rebuilds a call to AlertBannerKt.AlertBanner when Compose restarts that composable. AlertBanner
 * registers one of these with the restart scope, capturing its modifier, banner, change flags and
 * defaults mask. On restart, invoke replays the call with the new composer. The stored index only
 * records which exit path created the block.
 */
package app.ui.widget;

import com.cysalix.eka.engagement.hxng.data.remote.dto.response.CartDto;

public final class AlertBannerBlock implements kotlin.jvm.functions.Function2 {
    public final int lambdaIndex;
    public final androidx.compose.ui.Modifier modifier;
    public final CartDto.Data.Cart.AlertBanner banner;
    public final int changed;
    public final int defaults;

    public AlertBannerBlock(androidx.compose.ui.Modifier modifier, CartDto.Data.Cart.AlertBanner banner, int changed, int defaults, int lambdaIndex) {
        this.lambdaIndex = lambdaIndex;
        this.modifier = modifier;
        this.banner = banner;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int changedFlags;
        int index = this.lambdaIndex;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Both branches make the same call, so the index does not change what is redrawn.
        switch (index) {
            case 0:
                // Bit 1 is set on the captured flags, and the result is normalised by
                // updateChangedFlags before the composable is re-entered.
                changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AlertBannerKt.AlertBanner(this.modifier, this.banner, composer, changedFlags, this.defaults);
                break;
            default:
                changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AlertBannerKt.AlertBanner(this.modifier, this.banner, composer, changedFlags, this.defaults);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
