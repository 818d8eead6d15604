package app.ui.widget;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;

import kotlin.Unit;

public final class CarouselEffectCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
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
        kotlin.ResultKt.throwOnFailure(result);
        // invokeSuspend does not wait on ScrollToFirstDateSuspend; it returns Unit right after
        // this call, so it never reports suspension.
        kotlinx.coroutines.BuildersKt.launch$default(this.$this_launch, null, null, new ScrollToFirstDateSuspend(this.$state, this.$items, null), 3, null);
        return Unit.INSTANCE;
    }
}
