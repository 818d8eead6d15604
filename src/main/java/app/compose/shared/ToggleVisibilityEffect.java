/*
 * Coroutine body that waits a given number of milliseconds and then negates a Boolean state. The
 * label field records whether the delay has started, so when the suspended coroutine resumes,
 * invokeSuspend runs again from the top, goes past the wait and flips the value.
 */
package app.compose.shared;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;

import kotlin.Unit;

/**
 * Flips the visible flag once per launch, after waiting delayMs.
 */
public final class ToggleVisibilityEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Long $delayMs;
    public final MutableState $visible$delegate;
    /**
     * Holds 0 before the delay is requested and 1 once it has been; it is never reset, so one
     * instance waits at most once.
     */
    private int label;

    public ToggleVisibilityEffect(Long delayMs, MutableState mutableState, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.$delayMs = delayMs;
        this.$visible$delegate = mutableState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new ToggleVisibilityEffect(this.$delayMs, this.$visible$delegate, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ToggleVisibilityEffect effect = (ToggleVisibilityEffect) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // Returns the result of invokeSuspend, which is COROUTINE_SUSPENDED while the delay is
        // pending.
        return effect.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Long delayMs = this.$delayMs;
        // A null, zero or negative delay leaves visibility unchanged. Only a positive value
        // toggles it, after that wait, and each launch toggles it again.
        if (delayMs != null && delayMs.longValue() > 0) {
            if (label == 0) {
                label = 1;
                // Returning the suspended marker hands control back, and resumption re-enters with
                // label 1.
                if (kotlinx.coroutines.DelayKt.delay(delayMs.longValue(), this) == coroutineSingletons) return coroutineSingletons;
            }
            MutableState mutableState = this.$visible$delegate;
            // Reads the current value and writes its negation, so true becomes false.
            mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
        }
        return Unit.INSTANCE;
    }
}
