/*
 * Coroutine body that advances a looping offset once per run. It reads the offset and the step
 * from two MutableStates, resets the offset to zero when adding the step would pass the distance,
 * and then stores offset plus step. It never suspends and returns Unit, so each launch makes one
 * advance.
 */
package app.compose.list;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class OffsetLoopAction extends SuspendLambda
        implements Function2<Object, Object, Object> {
    public final MutableState offsetState;
    public final MutableState stepState;
    public final float distance;

    public OffsetLoopAction(float distance, MutableState offsetState, MutableState stepState, Continuation continuation) {
        super(2, continuation);
        this.distance = distance;
        this.offsetState = offsetState;
        this.stepState = stepState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each new instance shares the same two states and distance, so repeated launches all move
        // the same offset.
        return new OffsetLoopAction(this.distance, this.offsetState, this.stepState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((OffsetLoopAction)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MutableState state;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(result);
        // wrap the offset back to zero once the next step would pass the distance
        if (((Number)(state = this.offsetState).getValue()).floatValue() + ((Number)this.stepState.getValue()).floatValue() > this.distance) {
            state.setValue(Float.valueOf(0.0f));
        }
        // Example with distance 100 and step 10: offset 95 gives 105 > 100, so it resets to 0 and
        // then becomes 10. Offset 90 gives exactly 100, which is not greater, so it becomes 100.
        float f = ((Number)state.getValue()).floatValue();
        state.setValue(Float.valueOf(f + ((Number)this.stepState.getValue()).floatValue()));
        return Unit.INSTANCE;
    }
}
