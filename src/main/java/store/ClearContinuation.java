/*
 * Carries the state of SyncStore.clear between suspensions; on resume it records the result, sets
 * the sign bit of label and calls clear again with null and zero arguments and itself.
 */
package store;

public final class ClearContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object key;
    public int count;
    public Object result;
    public final SyncStore owner;
    public int label;

    public ClearContinuation(SyncStore syncStore, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = syncStore;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.clear(null, 0, null, this);
    }
}
