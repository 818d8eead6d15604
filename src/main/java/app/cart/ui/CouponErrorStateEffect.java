/*
 * Coroutine body, run as a side effect, that sets an error flag from the coupon details. create
 * binds a fresh copy to each completion, invoke builds that copy and runs invokeSuspend at once,
 * and invokeSuspend writes the flag without suspending.
 */
package app.cart.ui;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;

import kotlin.Unit;

import com.cysalix.eka.engagement.hxng.data.remote.dto.response.CartDto;

public final class CouponErrorStateEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final CartDto.Data.Cart.CouponDetails $details;
    public final MutableState $errorState;

    public CouponErrorStateEffect(CartDto.Data.Cart.CouponDetails couponDetails, MutableState mutableState, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.$details = couponDetails;
        this.$errorState = mutableState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // Each launch needs its own instance tied to the given completion.
        return new CouponErrorStateEffect(this.$details, this.$errorState, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CouponErrorStateEffect effect = (CouponErrorStateEffect) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CartDto.Data.Cart.CouponDetails couponDetails = this.$details;
        // The flag is true only when details exist and carry an error: null details, or details
        // with a null error, both give false, while an error of any value gives true.
        this.$errorState.setValue(Boolean.valueOf((couponDetails != null ? couponDetails.getError() : null) != null));
        return Unit.INSTANCE;
    }
}
