/*
 * Continuation frame that keeps a mutator across suspension. On resume it records the result, sets
 * the label's resume bit and calls awaitSettled again with itself.
 */
package app.text.selection;

import editor.connection.EditorWebSocket;

public final class SelectionMutatorContinuation
        extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public k1.A_2 mutator;
    public Object result;
    public int continuationLabel;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.continuationLabel |= Integer.MIN_VALUE;
        return EditorWebSocket.awaitSettled(null, this);
    }

    public SelectionMutatorContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }
}
