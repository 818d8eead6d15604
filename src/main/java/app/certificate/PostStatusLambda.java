/*
 * Coroutine body that sets the view model's record flag to true and finishes without suspending.
 * create copies the captured view model into a new instance, and invoke runs that instance with
 * Unit, so every launch uses a fresh object.
 */
package app.certificate;

import kotlin.Unit;

import kotlin.ResultKt;

public final class PostStatusLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final CowinViewModel this$0;

    public PostStatusLambda(CowinViewModel cowinViewModel, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.this$0 = cowinViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new PostStatusLambda(this.this$0, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((PostStatusLambda) create(coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in on resumption is rethrown before the view model is touched.
        ResultKt.throwOnFailure(result);
        // Always stores TRUE; no path through this body sets any other value.
        this.this$0.getMutableRecord().setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
