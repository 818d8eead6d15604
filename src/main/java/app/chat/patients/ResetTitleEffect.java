package app.chat.patients;

import app.records.ui2.RecordsUiKt;
import app.ui.search.ChatViewModel;

import hr.F_2;

import yp.D_2;

public final class ResetTitleEffect extends Ep.i_2 implements Np.n_2 {
    public final String title;
    public final ChatViewModel viewModel;

    public ResetTitleEffect(Cp.d_2 completion, String title, ChatViewModel viewModel) {
        super(2, completion);
        this.title = title;
        this.viewModel = viewModel;
    }

    @Override
    public final Cp.d_2 create(Object value, Cp.d_2 completion) {
        return new ResetTitleEffect(completion, this.title, this.viewModel);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ResetTitleEffect) this.create((F_2) scope, (Cp.d_2) completion)).invokeSuspend(D_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Dp.a_2 coroutineSuspended = Dp.a_2.COROUTINE_SUSPENDED;
        RecordsUiKt.throwIfFailed($result);

        String title = this.title;
        // A null or empty title falls back to sessionIdState. Select runs before fetch.
        // sessionIdState is read twice, so a change between the reads sends different ids to the
        // two calls.
        if (title != null && title.length() != 0) {
            this.viewModel.selectSession(this.title);
            this.viewModel.fetchMessages(this.title);
        } else {
            this.viewModel.selectSession((String) this.viewModel.sessionIdState.getValue());
            this.viewModel.fetchMessages((String) this.viewModel.sessionIdState.getValue());
        }
        return D_2.a;
    }
}
