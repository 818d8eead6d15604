package ui.location;

import app.checkout2.AddressSaveState;
import app.records.ui2.RecordsUiKt;

/**
 * Coroutine body that starts a LoadAddressCoroutine on the captured scope, using the same sheet
 * state and callback.
 */
public final class SyncCoroutine extends Ep.i_2 implements Np.n_2
{
    public final hr.F_2 scope;
    public final v0.Q_2 state;
    public final AddressSaveState callback;

    public SyncCoroutine(hr.F_2 coroutineScope, v0.Q_2 bottomSheetScaffoldState, AddressSaveState addressSaveState, Cp.d_2 continuation2)
    {
        super(2, continuation2);
        this.scope = coroutineScope;
        this.state = bottomSheetScaffoldState;
        this.callback = addressSaveState;
    }

    /**
     * The incoming value is ignored; the copy keeps this instance's scope, state and callback.
     */
    @Override
    public final Cp.d_2 create(Object obj, Cp.d_2 continuation2)
    {
        return new SyncCoroutine(this.scope, this.state, this.callback, continuation2);
    }

    /**
     * Runs a fresh copy once, with unit as the resumed value, and returns unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2)
    {
        SyncCoroutine syncCoroutine = (SyncCoroutine) create((hr.F_2) obj, (Cp.d_2) obj2);
        yp.D_2 unit = yp.D_2.a;
        syncCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        Dp.a_2 coroutineSingletons = Dp.a_2.COROUTINE_SUSPENDED;
        // A failed resume result is checked first, so nothing is started after a failure.
        RecordsUiKt.throwIfFailed(obj);
        // The new coroutine is created with a null continuation and handed off to run separately;
        // this body never suspends.
        hr.I_2.B(this.scope,
                null, 
                null,
                new LoadAddressCoroutine(this.state, this.callback,
                        null),
                3);
        return yp.D_2.a;
    }
}
