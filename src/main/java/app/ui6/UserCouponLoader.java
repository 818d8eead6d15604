/*
 * Coroutine body that starts a separate coroutine in a stored scope to run a CollectFlowLambda
 * built from a coupon source, a user id and a user-name state. It does not wait for that
 * coroutine: invoke returns as soon as launch has been called.
 */
package app.ui6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import obvolio.ObvoLioSource;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class UserCouponLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MutableState<String> $userName;
    public final ObvoLioSource $couponSource;
    /**
     * The launched work belongs to this scope, not to the coroutine running this body, so
     * cancelling this scope cancels it.
     */
    public final CoroutineScope $scope;
    public final String $userId;

    public UserCouponLoader(CoroutineScope scope, ObvoLioSource obvoLioSource, String str, MutableState<String> userName, Continuation continuation) {
        super(2, continuation);
        this.$scope = scope;
        this.$couponSource = obvoLioSource;
        this.$userId = str;
        this.$userName = userName;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new UserCouponLoader(this.$scope, this.$couponSource, this.$userId, this.$userName, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        UserCouponLoader obvoLioScreen$loadUserCoupons = (UserCouponLoader) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        obvoLioScreen$loadUserCoupons.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The Job returned by launch is dropped, so nothing here can cancel or join it. The empty
        // context adds nothing to the scope's own context.
        BuildersKt.launch(this.$scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (Function2) new CollectFlowLambda(this.$couponSource, this.$userId, (MutableState) this.$userName));
        return Unit.INSTANCE;
    }
}
