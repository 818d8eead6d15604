/*
 * Reopens a chat session from a coroutine. A non-empty title names the session to select and open;
 * otherwise the view model's current session id is used for both calls.
 */
package app.chat.patients;

import kotlin.ResultKt;
import app.ui.search.ChatViewModel;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class ResetTitleEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String title;
    public final ChatViewModel viewModel;

    public ResetTitleEffect(kotlin.coroutines.Continuation completion, String title, ChatViewModel viewModel) {
        super(2, completion);
        this.title = title;
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // The scope argument is dropped; only the captured title and view model carry over to the
        // copy.
        return new ResetTitleEffect(completion, this.title, this.viewModel);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ResetTitleEffect) this.create((CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);

        String title = this.title;
        // Null and the empty string both fall back; a title such as "abc" goes to selectSession
        // and openSession as is.
        if (title != null && title.length() != 0) {
            this.viewModel.selectSession(this.title);
            this.viewModel.openSession(this.title);
        } else {
            // The session id state is read again for each call, so if selectSession changes it,
            // openSession receives the new value.
            this.viewModel.selectSession((String) this.viewModel.getSessionIdState().getValue());
            this.viewModel.openSession((String) this.viewModel.getSessionIdState().getValue());
        }
        return Unit.INSTANCE;
    }
}
