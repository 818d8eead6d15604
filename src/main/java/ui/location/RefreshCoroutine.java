package ui.location;

import app.records.ui2.RecordsUiKt;

/**
 * Coroutine that calls b() on the captured holder once and returns.
 */
public final class RefreshCoroutine extends Ep.i_2 implements Np.n_2
{
    public final W0.r_2 refresher;

    public RefreshCoroutine(W0.r_2 focusRequesterHolder, Cp.d_2 continuation2)
    {
        super(2, continuation2);
        this.refresher = focusRequesterHolder;
    }

    @Override
    public final Cp.d_2 create(Object obj, Cp.d_2 continuation2)
    {
        return new RefreshCoroutine(this.refresher, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2)
    {
        // Runs a fresh copy once, with unit as the resumed value.
        RefreshCoroutine refreshCoroutine = (RefreshCoroutine) create((hr.F_2) obj, (Cp.d_2) obj2);
        yp.D_2 unit = yp.D_2.a;
        refreshCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        Dp.a_2 coroutineSingletons = Dp.a_2.COROUTINE_SUSPENDED;
        // Throws on a failed resume result before b() is called.
        RecordsUiKt.throwIfFailed(obj);
        this.refresher.b();
        return yp.D_2.a;
    }
}
