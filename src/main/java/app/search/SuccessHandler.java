/*
 * Each emitted value goes to invoke, which gets a new handler from create with the value in result
 * and runs that handler's invokeSuspend at once; the body does not suspend, so mapResultToState
 * has returned before invoke returns Unit.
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
 * Coroutine body that hands each UiState to CartViewModel.mapResultToState; unlike its sibling
 * handlers it passes true.
 */
public final class SuccessHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The emitted value for this copy; cast to UiState only when the body runs.
     */
    public Object result;
    public final CartViewModel this$0;

    public SuccessHandler(CartViewModel $receiver, Continuation continuation) {
        // Arity 2 matches Function2: the emitted UiState plus the continuation.
        super(2, continuation);
        this$0 = $receiver;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // One instance per value, so result on the receiver never changes here.
        SuccessHandler successHandler = new SuccessHandler(this.this$0, completion);
        successHandler.result = value;
        return successHandler;
    }

    @Override
    public final Object invoke(Object homeResult, Object continuation) {
        // A non-UiState argument throws ClassCastException.
        SuccessHandler successHandler = (SuccessHandler) create((UiState) homeResult, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        successHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A no-op for the Unit that invoke passes.
        ResultKt.throwOnFailure($result);
        this.this$0.mapResultToState((UiState) this.result, true);
        return Unit.INSTANCE;
    }
}
