package app.chat.patients;

import app.records.ui2.RecordsUiKt;
import app.ui.search.ChatViewModel;

import chatstate.EmptyChat;

import yp.D_2;

/**
 * Resets the current chat to EmptyChat, then calls onDone.
 */
public final class ClearHistoryEffect extends Ep.i_2 implements Np.k_2 {
    public final ChatViewModel viewModel;
    public final Np.a_2 onDone;

    public ClearHistoryEffect(
            ChatViewModel viewModel, Np.a_2 onDone, Cp.d_2 completion) {
        super(1, completion);
        this.viewModel = viewModel;
        this.onDone = onDone;
    }

    @Override
    public final Cp.d_2 create(Cp.d_2 completion) {
        return new ClearHistoryEffect(this.viewModel, this.onDone, completion);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((ClearHistoryEffect) this.create((Cp.d_2) completion)).invokeSuspend(D_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Dp.a_2 coroutineSuspended = Dp.a_2.COROUTINE_SUSPENDED;
        RecordsUiKt.throwIfFailed($result);

        EmptyChat emptyChat = EmptyChat.INSTANCE;
        // Set before onDone runs, so the callback already sees the empty chat.
        this.viewModel.currentChat.setValue(emptyChat);
        this.onDone.invoke();
        return D_2.a;
    }
}
