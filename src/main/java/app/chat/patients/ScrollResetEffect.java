/*
 * Runs once in a coroutine scope without suspending: it calls b() on scrollState, then, when
 * disposable is set, calls b() on it through a cast to j0_2.
 */
package app.chat.patients;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import r1.L0_2;
import r1.j0_2;

import kotlin.Unit;

public final class ScrollResetEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final W0.r_2 scrollState;
    /**
     * May be null; invokeSuspend then makes only the first call.
     */
    public final L0_2 disposable;

    public ScrollResetEffect(
            W0.r_2 scrollState,
            L0_2 disposable,
            kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.scrollState = scrollState;
        this.disposable = disposable;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // Copies both captured references into a new instance bound to the given continuation; the
        // scope value is not kept.
        return new ScrollResetEffect(this.scrollState, this.disposable, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ScrollResetEffect) this.create((CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, so neither b() call runs.
        ResultKt.throwOnFailure($result);

        this.scrollState.b();
        L0_2 current = this.disposable;
        if (current != null) {
            ((j0_2) current).b();
        }
        return Unit.INSTANCE;
    }
}
