package app.compose.shared;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;

import kotlin.Unit;

/**
 * Flips the visible flag once per launch. Despite the field name, no wait happens here.
 */
public final class ToggleVisibilityEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Long $delayMs;
    public final MutableState $visible$delegate;

    public ToggleVisibilityEffect(Long l10, MutableState mutableState, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.$delayMs = l10;
        this.$visible$delegate = mutableState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        return new ToggleVisibilityEffect(this.$delayMs, this.$visible$delegate, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ToggleVisibilityEffect effect = (ToggleVisibilityEffect) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Runs before any state change, so the flag is never touched after this call throws.
        ResultKt.throwOnFailure(obj);
        Long l10 = this.$delayMs;
        // A null, zero or negative delay leaves visibility unchanged. Only a positive value
        // toggles it, and each launch toggles it again.
        if (l10 != null && l10.longValue() > 0) {
            MutableState mutableState = this.$visible$delegate;
            mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
        }
        return Unit.INSTANCE;
    }
}
