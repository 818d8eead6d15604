package app.cart.ui;

import F0.d0_2;

import app.records.ui2.RecordsUiKt;

import yp.D_2;

import com.cysalix.eka.engagement.hxng.data.remote.dto.response.CartDto;

/**
 * Keeps the error flag in step with the coupon details each time the effect is launched.
 */
public final class CouponErrorStateEffect extends Ep.i_2 implements Np.n_2 {
    public final CartDto.Data.Cart.CouponDetails $details;
    public final d0_2 $errorState;

    public CouponErrorStateEffect(CartDto.Data.Cart.CouponDetails couponDetails, d0_2 mutableState, Cp.d_2 continuation2) {
        super(2, continuation2);
        this.$details = couponDetails;
        this.$errorState = mutableState;
    }

    @Override
    public final Cp.d_2 create(Object obj, Cp.d_2 completion) {
        return new CouponErrorStateEffect(this.$details, this.$errorState, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CouponErrorStateEffect effect = (CouponErrorStateEffect) create((hr.F_2) obj, (Cp.d_2) obj2);
        D_2 unit = D_2.a;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Dp.a_2 coroutineSingletons = Dp.a_2.COROUTINE_SUSPENDED;
        RecordsUiKt.throwIfFailed(obj);
        CartDto.Data.Cart.CouponDetails couponDetails = this.$details;
        // The flag is true only when details are present and carry a non-null error. Null details
        // clear it.
        this.$errorState.setValue(Boolean.valueOf((couponDetails != null ? couponDetails.getError() : null) != null));
        return D_2.a;
    }
}
