package app.ui.widget;

import continuations.Continuation;

import coroutines.CoroutineScope;

import app.coroutine.SuspendLambda;

import intrinsics.CoroutineSingletons;

import java.util.List;

import kotlin.Unit;

public final class CarouselEffectCoroutine extends SuspendLambda implements functions.Function2 {
    public final List $items;
    public final i0.v_2 $state;
    public final CoroutineScope $this_launch;

    public CarouselEffectCoroutine(CoroutineScope scope, i0.v_2 state, List items, Continuation continuation) {
        super(2, continuation);
        this.$this_launch = scope;
        this.$state = state;
        this.$items = items;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored; the captured scope, state and items are reused.
        return new CarouselEffectCoroutine(this.$this_launch, this.$state, this.$items, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CarouselEffectCoroutine coroutine = (CarouselEffectCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // invoke always returns Unit and ignores what invokeSuspend returns.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        We.m_2.Q(result);
        // invokeSuspend does not wait on ScrollToFirstDateSuspend; it returns Unit right after
        // this call, so it never reports suspension.
        hr.I_2.B(this.$this_launch, null, null, new ScrollToFirstDateSuspend(this.$state, this.$items, null), 3);
        return Unit.INSTANCE;
    }
}
