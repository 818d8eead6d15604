/*
 * Runs once as a one-argument suspend block without suspending: it resets the view model's current
 * chat to EmptyChat and then calls onDone.
 */
package app.chat.patients;

import kotlin.ResultKt;
import app.ui.search.ChatViewModel;

import chatstate.EmptyChat;

import kotlin.Unit;

public final class ClearHistoryEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final ChatViewModel viewModel;
    public final kotlin.jvm.functions.Function0 onDone;

    public ClearHistoryEffect(
            ChatViewModel viewModel, kotlin.jvm.functions.Function0 onDone, kotlin.coroutines.Continuation completion) {
        super(1, completion);
        this.viewModel = viewModel;
        this.onDone = onDone;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion) {
        // Returns a fresh copy bound to the new continuation, so each invoke starts from the same
        // captured view model and callback.
        return new ClearHistoryEffect(this.viewModel, this.onDone, completion);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((ClearHistoryEffect) this.create((kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, before any state is touched.
        ResultKt.throwOnFailure($result);

        EmptyChat emptyChat = EmptyChat.INSTANCE;
        this.viewModel.currentChat.setValue(emptyChat);
        // Runs after the reset, so the callback already sees EmptyChat set.
        this.onDone.invoke();
        return Unit.INSTANCE;
    }
}
