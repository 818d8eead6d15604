/*
 * Holds suspension state for StateMachine.process. Its fields keep the iterator, maps, current
 * MonitorKind, store and pending value across suspensions, and label records the resume point.
 */
package monitoring;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import state.StateStore;

import java.util.Iterator;
import java.util.Map;

public final class StateMachineContinuation extends ContinuationImpl {
    public MonitorKind type;
    public Iterator iterator;
    public Map entries;
    public Object result;
    public int label;
    public Map cache;
    public Object value;
    public final StateMachine owner;
    public StateStore store;

    public StateMachineContinuation(StateMachine stateMachine, Continuation continuation) {
        super(continuation);
        this.owner = stateMachine;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label to mark this call as a resume, following the Kotlin
        // continuation convention, and then re-enters process with the result just stored.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(this);
    }
}
