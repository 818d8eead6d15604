/*
 * Coroutine body that dismisses a TransparentBottomSheetFragment, allowing state loss, and
 * finishes without ever suspending.
 */
package app.abha.ui2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class DismissAllSuspendAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TransparentBottomSheetFragment fragment;

    public DismissAllSuspendAction(TransparentBottomSheetFragment fragment2, Continuation continuation2) {
        super(2, continuation2);
        this.fragment = fragment2;
    }

    @Override
    public final Continuation create(Object obj, Continuation $completion) {
        return new DismissAllSuspendAction(this.fragment, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a CoroutineScope, or the cast throws. The body ignores the scope and runs
        // with Unit.
        return ((DismissAllSuspendAction) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure when the resumed result holds one, so the dismissal is skipped in
        // that case.
        ResultKt.throwOnFailure($result);
        this.fragment.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }
}
