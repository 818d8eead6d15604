/*
 * Coroutine body that calls BpmActivityKt.deleteData once and finishes; it never suspends, so a
 * single invokeSuspend call completes it.
 */
package app.bpm.flow;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.cysalix.bpm.ui.activity.BpmActivityKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.Unit;

public final class BpmInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((BpmInitCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        // The value argument is ignored; each invoke gets a fresh instance of arity 2 bound to the
        // caller's continuation.
        return new BpmInitCoroutine(2, continuation2);
    }

    public BpmInitCoroutine(int i, Continuation continuation2) {
        super(i, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, before any data is deleted.
        ResultKt.throwOnFailure(result);
        BpmActivityKt.deleteData();
        return Unit.INSTANCE;
    }
}
