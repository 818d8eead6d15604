/*
 * Keeps the suspend state of HealthHttpStack.readHeartRateRecords. state holds the resume point,
 * result the value delivered on resumption, and items a list kept across the pause. invokeSuspend
 * stores the result, marks state as resumed and re-enters readHeartRateRecords.
 */
package app.health2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.health.network.HealthHttpStack;

import java.util.ArrayList;

public final class ReadHeartRateRecordsContinuation extends ContinuationImpl {
    public ArrayList items;
    public Object result;
    public int state;
    public final HealthHttpStack owner;

    public ReadHeartRateRecordsContinuation(HealthHttpStack healthHttpStack, Continuation continuation) {
        super(continuation);
        this.owner = healthHttpStack;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the state as resumed before re-entering the suspend function.
        this.state |= Integer.MIN_VALUE;
        return this.owner.readHeartRateRecords(null, null, null, this);
    }
}
