/*
 * Coroutine body that posts a list to HomeViewModel's banner state. It wraps the list captured at
 * construction in a SuccessState and sets it as the banner value in one step. It never suspends
 * and returns Unit.
 */
package app.obvolio;

import kotlin.ResultKt;

import app.state.SuccessState;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class PostListJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel viewModel;
    public final List items;

    public PostListJob(Continuation continuation, HomeViewModel homeViewModel, List list) {
        super(2, continuation);
        this.viewModel = homeViewModel;
        this.items = list;
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        // The input scope is ignored; the new instance gets the same list reference.
        return new PostListJob(continuation, this.viewModel, this.items);
    }

    @Override
    public final Object invoke(Object input, Object continuation) {
        return ((PostListJob) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Replaces any earlier banner value, including an ErrorState set by PostErrorJob.
        this.viewModel.getBannerState().setValue(new SuccessState(this.items));
        return Unit.INSTANCE;
    }
}
