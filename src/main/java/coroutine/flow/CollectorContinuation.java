/*
 * Holds the state of FlowCollector.collect between suspensions; on resume it stores the result,
 * sets the sign bit of label and calls collect again with its owner and itself.
 */
package coroutine.flow;

import collect.ValueCollector;

public final class CollectorContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object lastValue;
    public Object[] values;
    public Producer transform;
    public int index;
    public int size;
    public int label;
    public ValueCollector collector;
    public final FlowCollector owner;

    public CollectorContinuation(FlowCollector collector, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastValue = result;
        // OR-ing leaves the low bits of label intact.
        this.label |= Integer.MIN_VALUE;
        return FlowCollector.collect(owner, this);
    }
}
