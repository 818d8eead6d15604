package app.chat.patients;

import app.callbacks.ErrorCodeException;
import app.records.ui2.RecordsUiKt;

import F0.b1_2;
import F0.d0_2;

import hr.F_2;

import yp.D_2;

public final class ChatSendEffect extends Ep.i_2 implements Np.n_2 {
    public final b1_2 state;
    public final d0_2 enabledState;
    public final Np.k_2 onSend;

    public final d0_2 loadingState;

    public ChatSendEffect(
            Np.k_2 onSend,
            b1_2 state,
            d0_2 enabledState,
            d0_2 loadingState,
            Cp.d_2 completion
    ) {
        super(2, completion);
        this.onSend = onSend;
        this.state = state;
        this.enabledState = enabledState;
        this.loadingState = loadingState;
    }

    @Override
    public final Cp.d_2 create(Object value, Cp.d_2 completion) {
        d0_2 enabled = this.enabledState;
        d0_2 loading = this.loadingState;
        return new ChatSendEffect(this.onSend, this.state, enabled, loading, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ChatSendEffect) this.create((F_2) scope, (Cp.d_2) completion)).invokeSuspend(D_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Dp.a_2 coroutineSuspended = Dp.a_2.COROUTINE_SUSPENDED;
        RecordsUiKt.throwIfFailed($result);

        results.QueryResult current = (results.QueryResult) this.state.getValue();
        Np.k_2 callback = this.onSend;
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
        return D_2.a;
    }
}
