/*
 * Continuation frame that keeps a mutator and an adapter scope across suspension. Resuming stores
 * the result, sets the label's resume bit and re-enters awaitFlingFinished with this frame.
 */
package app.text.selection;

import app.adapter.ObjectAdapter;

import editor.connection.EditorWebSocket;

public final class SelectionScrollContinuation
        extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public k1.A_2 mutator;
    public ObjectAdapter scope;
    public Object result;
    public int continuationLabel;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.continuationLabel |= Integer.MIN_VALUE;
        return EditorWebSocket.awaitFlingFinished(null, null, null, null, this);
    }

    public SelectionScrollContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }
}
