/*
 * Carries the resume state for a suspending call into ObjectAdapter.doWork. When resumed, it
 * records the incoming value, flags itself in label and calls doWork again, passing itself as the
 * continuation.
 */
package app.coroutine4;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.adapter.ObjectAdapter;

import java.util.Map;

import kotlin.Result;

public final class SuspendContinuation extends ContinuationImpl {
    /**
     * This class writes only result and label; spilledInt and arguments are not touched here.
     */
    public int spilledInt;
    public Map arguments;
    public Object result;
    public int label;
    public final ObjectAdapter adapter;

    public SuspendContinuation(ObjectAdapter objectAdapter, Continuation continuation) {
        super(continuation);
        this.adapter = objectAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit marks the continuation as resuming and leaves the lower bits of
        // label unchanged.
        this.label |= Integer.MIN_VALUE;
        Object doWork = this.adapter.doWork(null, this);
        // The suspension marker passes through as it is; any other value is wrapped in a Result
        // for the caller.
        return doWork == CoroutineSingletons.COROUTINE_SUSPENDED ? doWork : new Result(doWork);
    }
}
