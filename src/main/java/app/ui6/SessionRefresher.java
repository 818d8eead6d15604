/*
 * Coroutine body that forces a records refresh for the stored context and records view model, then
 * completes with Unit. invoke makes a new instance tied to the given completion and runs its body
 * straight away. Nothing in the body suspends, so the refresh has already run by the time invoke
 * returns.
 */
package app.ui6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import android.content.Context;
import app.files.viewmodel.RecordsViewModel;
import app.records.ui2.RecordsUiKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class SessionRefresher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final RecordsViewModel $notificationPanel;

    /**
     * The continuation is the first parameter, ahead of context and view model, and create must
     * keep this order when it rebuilds the instance.
     */
    public SessionRefresher(Continuation continuation, Context context, RecordsViewModel recordsViewModel) {
        super(2, continuation);
        this.$context = context;
        this.$notificationPanel = recordsViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SessionRefresher(continuation, this.$context, this.$notificationPanel);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        SessionRefresher refresher = (SessionRefresher) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        refresher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        RecordsUiKt.forceRefreshOnFirstAvailable(this.$context, this.$notificationPanel);
        return Unit.INSTANCE;
    }
}
