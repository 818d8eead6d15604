package app.text.selection;

import editor.connection.EditorWebSocket;

public final class SelectionMutatorContinuation
        extends Ep.c_2 {
    public k1.A_2 mutator;
    public Object result;
    public int continuationLabel;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks a resumed call, so awaitSettled continues from its saved
        // label.
        this.continuationLabel |= Integer.MIN_VALUE;
        return EditorWebSocket.awaitSettled(null, this);
    }

    public SelectionMutatorContinuation(Cp.d_2 continuation) {
        super(continuation);
    }
}
