/*
 * When run, this coroutine body writes a fixed message to the owning view model's toast LiveData
 * and returns Unit without suspending. create rebinds the same view model to a new continuation,
 * and invoke runs that copy immediately. Each run sets the same string, so observers receive the
 * identical text every time.
 */
package bpm2;

import kotlin.Unit;

public final class StressMeasureCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final BpmViewModel owner;

    public StressMeasureCoroutine(BpmViewModel bpmViewModel, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.owner = bpmViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object object, kotlin.coroutines.Continuation continuation2) {
        return new StressMeasureCoroutine(this.owner, continuation2);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The receiver must be a CoroutineScope, or this cast throws ClassCastException.
        return ((StressMeasureCoroutine)this.create((kotlinx.coroutines.CoroutineScope)object, (kotlin.coroutines.Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure in the resumed result is rethrown before any message is written.
        kotlin.ResultKt.throwOnFailure(object);
        this.owner.getToastLive().setValue("Measuring stress and HRV, continue to place a steady finger");
        return Unit.INSTANCE;
    }
}
