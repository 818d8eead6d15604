/*
 * Wraps mapResultToState on a CartViewModel as a Function2 callback; invoke builds a per-value
 * handler through create, then calls its invokeSuspend directly, so mapResultToState completes
 * before invoke hands back Unit.
 */
package app.search;

import ui.state.UiState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that hands each UiState to CartViewModel.mapResultToState with the flag false.
 */
public final class ThirdResultHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create to the emitted value and cast to UiState in invokeSuspend.
     */
    public Object result;
    public final CartViewModel this$0;

    public ThirdResultHandler(CartViewModel $receiver, Continuation continuation) {
        // Arity 2 matches Function2: the emitted UiState plus the continuation.
        super(2, continuation);
        this$0 = $receiver;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Copying instead of reusing this handler keeps each value in its own result field.
        ThirdResultHandler thirdResultHandler = new ThirdResultHandler(this.this$0, completion);
        thirdResultHandler.result = value;
        return thirdResultHandler;
    }

    @Override
    public final Object invoke(Object homeResult, Object continuation) {
        ThirdResultHandler thirdResultHandler = (ThirdResultHandler) create((UiState) homeResult, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // Unit is not a failed Result, so throwOnFailure lets the body proceed.
        thirdResultHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        this.this$0.mapResultToState((UiState) this.result, false);
        return Unit.INSTANCE;
    }
}
