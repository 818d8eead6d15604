/*
 * A coroutine body holding a BpmInitResponse. When run, it only checks the resumed result for a
 * failure and then returns Unit without suspending. create copies the response into a fresh
 * instance bound to a new continuation, and invoke builds that copy and runs it immediately.
 */
package bpm2;

import com.cysalix.bpm.model.BpmInitResponse;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class BpmInitCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final BpmInitResponse response;

    public BpmInitCoroutine(BpmInitResponse bpmInitResponse, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.response = bpmInitResponse;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object object, kotlin.coroutines.Continuation continuation2) {
        return new BpmInitCoroutine(this.response, continuation2);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The first argument must be a CoroutineScope, or this cast throws ClassCastException.
        return ((BpmInitCoroutine)this.create((CoroutineScope)object, (kotlin.coroutines.Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows the stored exception if the incoming result is a failure.
        // Otherwise the body completes in this single call.
        kotlin.ResultKt.throwOnFailure(object);
        return Unit.INSTANCE;
    }
}
