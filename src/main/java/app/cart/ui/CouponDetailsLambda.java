/*
 * Content lambda that draws D0.C7_2.a with the card background color and nests a
 * CouponDetailsSection lambda carrying the coupon details and the apply action. The nested lambda
 * comes from composableLambda with a fixed key and tracking on, which lets Compose keep one
 * instance at this position and update its block.
 */
package app.cart.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.theme.ColorPalette;

import kotlin.Unit;

import com.cysalix.eka.engagement.hxng.data.remote.dto.response.CartDto;

public final class CouponDetailsLambda implements Function2 {
    public final CartDto.Data.Cart.CouponDetails $details;
    public final Function0 $onApply;

    public CouponDetailsLambda(CartDto.Data.Cart.CouponDetails couponDetails, Function0 function0) {
        this.$details = couponDetails;
        this.$onApply = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips the body when nothing changed and the composer permits it.
        if ((((Number) obj2).intValue() & 11) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        long j10 = ColorPalette.cardBackground;
        D0.C7_2.a(null, null, j10, 0L, 0.0f, 0.0f, null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -150554426, true, new CouponDetailsSection(this.$details, this.$onApply)), composer, 12582912, 123);
        return Unit.INSTANCE;
    }
}
