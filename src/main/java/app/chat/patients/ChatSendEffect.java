package app.chat.patients;

import app.callbacks.ErrorCodeException;
import kotlin.ResultKt;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class ChatSendEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final State state;
    public final MutableState enabledState;
    public final kotlin.jvm.functions.Function1 onSend;

    public final MutableState loadingState;

    public ChatSendEffect(
            kotlin.jvm.functions.Function1 onSend,
            State state,
            MutableState enabledState,
            MutableState loadingState,
            kotlin.coroutines.Continuation completion
    ) {
        super(2, completion);
        this.onSend = onSend;
        this.state = state;
        this.enabledState = enabledState;
        this.loadingState = loadingState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        MutableState enabled = this.enabledState;
        MutableState loading = this.loadingState;
        return new ChatSendEffect(this.onSend, this.state, enabled, loading, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ChatSendEffect) this.create((CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);

        results.QueryResult current = (results.QueryResult) this.state.getValue();
        kotlin.jvm.functions.Function1 callback = this.onSend;
        if (current instanceof results.LoadingResponse) {
            if (!(Boolean) this.enabledState.getValue()) {
                this.loadingState.setValue(Boolean.TRUE);
            }
        } else if (current instanceof results.SuccessResult) {
            this.loadingState.setValue(Boolean.FALSE);
            callback.invoke(this.state.getValue());
        } else {
            if (!(current instanceof results.ErrorResponse)) {
                throw new ErrorCodeException(26, '\u0000');
            }
            this.loadingState.setValue(Boolean.FALSE);
            callback.invoke(this.state.getValue());
        }
        return Unit.INSTANCE;
    }
}
