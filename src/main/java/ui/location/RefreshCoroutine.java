/*
 * Suspend lambda that carries one FocusRequester; invoke builds a fresh copy through create, runs
 * the copy's body directly and returns Unit.
 */
package ui.location;

import kotlin.ResultKt;

/**
 * Coroutine that asks the captured focus requester for focus once and returns.
 */
public final class RefreshCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object>
{
    public final androidx.compose.ui.focus.FocusRequester refresher;

    public RefreshCoroutine(androidx.compose.ui.focus.FocusRequester focusRequesterHolder, kotlin.coroutines.Continuation continuation2)
    {
        super(2, continuation2);
        this.refresher = focusRequesterHolder;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2)
    {
        // The first argument, the scope, is not kept; only the requester and the new continuation
        // go into the copy.
        return new RefreshCoroutine(this.refresher, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2)
    {
        // invoke casts its first argument to CoroutineScope, so a value of another type throws
        // ClassCastException before focus is requested.
        RefreshCoroutine refreshCoroutine = (RefreshCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        refreshCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here, before the focus request.
        ResultKt.throwOnFailure(obj);
        this.refresher.requestFocus();
        return kotlin.Unit.INSTANCE;
    }
}
