/*
 * Keeps the suspend state of HealthHttpStack.readStepRecords. state holds the resume point, result
 * the resumed value, and items and otherItems two lists kept across a pause. invokeSuspend saves
 * the result, sets the resumed flag and calls readStepRecords again.
 */
package app.health2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.health.network.HealthHttpStack;

import java.util.ArrayList;

public final class ReadStepRecordsContinuation extends ContinuationImpl {
    public ArrayList items;
    public ArrayList otherItems;
    public Object result;
    public int state;
    public final HealthHttpStack owner;

    public ReadStepRecordsContinuation(HealthHttpStack healthHttpStack, Continuation continuation) {
        super(continuation);
        this.owner = healthHttpStack;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the state as resumed before re-entering the suspend function.
        this.state |= Integer.MIN_VALUE;
        return this.owner.readStepRecords(null, null, null, this);
    }
}
