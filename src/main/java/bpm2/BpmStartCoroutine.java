/*
 * When run, this coroutine body sets the owning view model's show-dialog LiveData to false and
 * returns Unit in one step, without suspending. create binds the same view model to a new
 * continuation, and invoke runs that copy at once. Observers of that LiveData see false after the
 * body completes.
 */
package bpm2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class BpmStartCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final BpmViewModel owner;

    public BpmStartCoroutine(BpmViewModel bpmViewModel, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.owner = bpmViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object object, kotlin.coroutines.Continuation continuation2) {
        return new BpmStartCoroutine(this.owner, continuation2);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The first argument must be a CoroutineScope, or this cast throws ClassCastException.
        return ((BpmStartCoroutine)this.create((CoroutineScope)object, (kotlin.coroutines.Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here, before the LiveData is touched.
        kotlin.ResultKt.throwOnFailure(object);
        this.owner.getShowDialogLive().setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
