/*
 * Resumes SyncStore.merge after a suspension: it keeps the resumed value in result and calls merge
 * again with null and zero arguments plus itself. The sign bit is set on flags, not label, so code
 * that checks it must read flags.
 */
package store;

import model.Request;

public final class MergeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object previous;
    public Object next;
    public Object current;
    public Request request;
    public Object oldState;
    public Object newState;
    public int label;
    public Object result;
    public final SyncStore owner;
    public int flags;

    public MergeContinuation(SyncStore syncStore, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = syncStore;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return owner.merge(null, null, 0, null, this);
    }
}
