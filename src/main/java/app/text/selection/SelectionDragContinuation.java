/*
 * Continuation frame for a suspending drag routine. It holds the values that routine keeps across
 * suspension; on resume it stores the result, flags the label and re-enters the routine with this
 * frame.
 */
package app.text.selection;

import editor.connection.EditorWebSocket;

import app.render.l0_2;

public final class SelectionDragContinuation
        extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public k1.A_2 mutator;
    public l0_2 layoutState;
    public k1.o_2 mutatorScope;
    public Object result;
    public int continuationLabel;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of the label tells the re-entered routine that it is resuming this frame
        // rather than starting fresh.
        this.continuationLabel |= Integer.MIN_VALUE;
        return EditorWebSocket.awaitFlingStop(null, null, null, this);
    }

    public SelectionDragContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }
}
