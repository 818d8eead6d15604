/*
 * Holds resumption state for a suspended call: invokeSuspend stores the resumed value, marks
 * labelBits, and calls a_2.O again, passing itself.
 */
package records.store;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import Pp.a_2;

public final class RecordRepoContinuation extends ContinuationImpl {
    public RecordsDaoImpl this$0;
    public Object spilledValue;
    public Object result;
    public int labelBits;

    public RecordRepoContinuation(Continuation recordRepository) {
        super(recordRepository);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the top bit; the lower bits keep their value.
        this.labelBits |= Integer.MIN_VALUE;
        Object dirtyRecords = a_2.O(null, null, null, this);
        return dirtyRecords;
    }
}
