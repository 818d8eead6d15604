/*
 * Suspend lambda that launches LoadAddressCoroutine with the captured scaffold state and
 * AddressSaveState, in a scope fixed at construction.
 */
package ui.location;

import app.checkout2.AddressSaveState;
import kotlin.ResultKt;

public final class SyncCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object>
{
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.material.ScaffoldState state;
    public final AddressSaveState callback;

    /**
     * The scope is captured here rather than taken from invoke's argument, so the address load
     * runs under this scope's lifetime.
     */
    public SyncCoroutine(kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.material.ScaffoldState bottomSheetScaffoldState, AddressSaveState addressSaveState, kotlin.coroutines.Continuation continuation2)
    {
        super(2, continuation2);
        this.scope = coroutineScope;
        this.state = bottomSheetScaffoldState;
        this.callback = addressSaveState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2)
    {
        // The incoming scope argument is dropped; the copy keeps the captured scope, scaffold
        // state and callback.
        return new SyncCoroutine(this.scope, this.state, this.callback, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2)
    {
        // invoke's first argument is only cast, so a value that is not a CoroutineScope throws
        // ClassCastException; otherwise the copy's body runs at once.
        SyncCoroutine syncCoroutine = (SyncCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        syncCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here, and no coroutine is launched.
        ResultKt.throwOnFailure(obj);
        // The new coroutine is handed off to run separately; this body never suspends.
        kotlinx.coroutines.BuildersKt.launch(this.scope,
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT,
                new LoadAddressCoroutine(this.state, this.callback));
        return kotlin.Unit.INSTANCE;
    }
}
