/*
 * Coroutine body that forces a records refresh for a given context and records view model, then
 * completes with Unit. invoke builds a fresh instance for the given completion and runs it at
 * once. The body has no suspension point, so the refresh call has returned before invoke does.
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

public final class SessionCleaner extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final RecordsViewModel $notificationPanel;

    /**
     * The continuation comes first here, unlike the field order, and create passes the stored
     * context and view model back in this same order.
     */
    public SessionCleaner(Continuation continuation, Context context, RecordsViewModel recordsViewModel) {
        super(2, continuation);
        this.$context = context;
        this.$notificationPanel = recordsViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SessionCleaner(continuation, this.$context, this.$notificationPanel);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        SessionCleaner cleaner = (SessionCleaner) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        cleaner.invokeSuspend(unit);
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
