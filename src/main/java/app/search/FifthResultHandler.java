package app.search;

import ui.state.HomeResult;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that hands each HomeResult to CartViewModel.mapResultToState with the flag false.
 */
public final class FifthResultHandler extends SuspendLambda implements Function2 {
    public Object result;
    public final CartViewModel this$0;

    public FifthResultHandler(CartViewModel $receiver, Continuation continuation) {
        this$0 = $receiver;
        // Arity 2 matches Function2: the emitted HomeResult plus the continuation.
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        FifthResultHandler fifthResultHandler = new FifthResultHandler(this.this$0, completion);
        // Each emitted value gets a fresh instance, so runs never share a result.
        fifthResultHandler.result = value;
        return fifthResultHandler;
    }

    @Override
    public final Object invoke(Object homeResult, Object continuation) {
        FifthResultHandler fifthResultHandler = (FifthResultHandler) create((HomeResult) homeResult, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so Unit is returned without waiting.
        fifthResultHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        this.this$0.mapResultToState((HomeResult) this.result, false);
        return Unit.INSTANCE;
    }
}
