/*
 * Resumes the static SyncStore.sync with its owner, two nulls and itself; the resumed value goes
 * into result and the sign bit is set on flags, leaving label untouched.
 */
package store;

public final class SyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object first;
    public Object second;
    public int label;
    public Object result;
    public SyncStore syncStore;
    public final SyncStore owner;
    public int flags;

    public SyncContinuation(SyncStore syncStore, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = syncStore;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return SyncStore.sync(owner, null, null, this);
    }
}
