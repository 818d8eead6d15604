/*
 * Coroutine body that posts an error to HomeViewModel's banner state. It sets the banner to an
 * ErrorState whose text is the exception's toString, which gives the class name, followed by the
 * message when there is one. It never suspends and returns Unit.
 */
package app.obvolio;

import kotlin.ResultKt;

import app.state.ErrorState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class PostErrorJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel viewModel;
    public final Exception error;

    public PostErrorJob(HomeViewModel homeViewModel, Exception exc, Continuation continuation) {
        super(2, continuation);
        this.viewModel = homeViewModel;
        this.error = exc;
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        // The input scope is ignored; only the view model and exception are carried over.
        return new PostErrorJob(this.viewModel, this.error, continuation);
    }

    @Override
    public final Object invoke(Object input, Object continuation) {
        return ((PostErrorJob) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Example: IllegalStateException with message "x" yields the text
        // "java.lang.IllegalStateException: x".
        this.viewModel.getBannerState().setValue(new ErrorState(this.error.toString()));
        return Unit.INSTANCE;
    }
}
