package app.zallatro;

import androidx.compose.foundation.pager.PagerState;

import kotlinx.coroutines.BuildersKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Passes a new AutoScrollLoop, built from target and index, to BuildersKt.launch inside the scope it receives.
 */
public final class LaunchZallaTroCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PagerState target;
    public final int index;
    public Object scope;

    public LaunchZallaTroCoroutine(PagerState pagerState, int i, Continuation continuation2) {
        super(2, continuation2);
        this.target = pagerState;
        this.index = i;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // scope is set only here, so invokeSuspend must run on an instance made by create, or the
        // cast of a null scope fails at BuildersKt.launch.
        LaunchZallaTroCoroutine coroutine = new LaunchZallaTroCoroutine(this.target, index, continuation);
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        LaunchZallaTroCoroutine coroutine = (LaunchZallaTroCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so invoke returns only after the body has run.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        BuildersKt.launch((CoroutineScope) this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (Function2) (s, c) -> new AutoScrollLoop(target, index).invoke((Continuation) c));
        return Unit.INSTANCE;
    }
}
