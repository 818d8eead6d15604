/*
 * Suspension state for RecordsSync.doWork: on resume it stores the result, sets the top bit of
 * state, and reenters doWork with itself so the call continues where it stopped.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import eka.care.records.sync.RecordsSync;

public final class DoWorkContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final RecordsSync sync;

    public DoWorkContinuation(RecordsSync recordsSync, Continuation continuation2) {
        super(continuation2);
        this.sync = recordsSync;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.sync.doWork(this);
    }
}
