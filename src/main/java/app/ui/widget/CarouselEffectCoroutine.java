/*
 * Suspend lambda that, when run, starts a child coroutine in a captured scope to scroll a lazy
 * list to the first date among the given items. Each run goes through create, which copies the
 * captured scope, list state and items into a fresh instance bound to the new continuation. invoke
 * then drives invokeSuspend once and returns Unit.
 */
package app.ui.widget;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;

import kotlin.Unit;

public final class CarouselEffectCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final List $items;
    public final androidx.compose.foundation.lazy.LazyListState $state;
    public final CoroutineScope $this_launch;

    public CarouselEffectCoroutine(CoroutineScope scope, androidx.compose.foundation.lazy.LazyListState state, List items, Continuation continuation) {
        super(2, continuation);
        this.$this_launch = scope;
        this.$state = state;
        this.$items = items;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored; only the captured fields and the new continuation carry
        // over.
        return new CarouselEffectCoroutine(this.$this_launch, this.$state, this.$items, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The cast on the scope argument has no effect, because create does not read its first
        // parameter.
        CarouselEffectCoroutine coroutine = (CarouselEffectCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows if the incoming result holds a failure, before anything is
        // launched. The launched lambda ignores its own scope argument s, so scrollToFirstDate
        // runs as a child of $this_launch with that scope's context unchanged
        // (EmptyCoroutineContext adds nothing).
        kotlin.ResultKt.throwOnFailure(result);
        // invokeSuspend does not wait on scrollToFirstDate; it returns Unit right after
        // this call, so it never reports suspension.
        kotlinx.coroutines.BuildersKt.launch(this.$this_launch, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) (s, c) -> ScrollToFirstDateSuspendKt.scrollToFirstDate(this.$state, this.$items, (Continuation) c));
        return Unit.INSTANCE;
    }
}
