package app.cart.ui;

import F0.o_2;
import F0.s_2;

import Np.a_2;
import Np.n_2;

import app.theme.ColorPalette;

import yp.D_2;

import com.cysalix.eka.engagement.hxng.data.remote.dto.response.CartDto;

/**
 * Renders CouponDetailsSection on a card coloured cardBackground.
 */
public final class CouponDetailsLambda implements n_2 {
    public final CartDto.Data.Cart.CouponDetails $details;
    public final a_2 $onApply;

    public CouponDetailsLambda(CartDto.Data.Cart.CouponDetails couponDetails, a_2 function0) {
        this.$details = couponDetails;
        this.$onApply = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;
        if ((((Number) obj2).intValue() & 11) == 2) {
            s_2 composerImpl = (s_2) composer;
            if (composerImpl.F()) {
                composerImpl.U();
                return D_2.a;
            }
        }
        long j10 = ColorPalette.cardBackground;
        // The details may be null, and they go unchanged to CouponDetailsSection together with
        // onApply.
        D0.C7_2.a(null, null, j10, 0L, 0.0f, 0.0f, null, N0.b_2.c(-150554426, composer, new CouponDetailsSection(this.$details, this.$onApply)), composer, 12582912, 123);
        return D_2.a;
    }
}
