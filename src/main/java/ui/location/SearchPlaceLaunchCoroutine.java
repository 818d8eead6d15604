package ui.location;

import app.records.ui2.RecordsUiKt;
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.SearchPlaceActivity;

/**
 * Starts the two search collectors on the scope passed in by create.
 */
public final class SearchPlaceLaunchCoroutine extends Ep.i_2 implements Np.n_2
{
    public final SearchPlaceActivity activity;
    public Object scope;

    public SearchPlaceLaunchCoroutine(SearchPlaceActivity activity, Cp.d_2 continuation2)
    {
        super(2, continuation2);
        this.activity = activity;
    }

    @Override
    public final Cp.d_2 create(Object obj, Cp.d_2 continuation2)
    {
        SearchPlaceLaunchCoroutine coroutine = new SearchPlaceLaunchCoroutine(this.activity,
                continuation2);

        // Only copies made by create have a scope. invokeSuspend on an instance not built this way
        // would cast a null scope.
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2)
    {
        SearchPlaceLaunchCoroutine coroutine = (SearchPlaceLaunchCoroutine) create((hr.F_2) obj,
                (Cp.d_2) obj2);

        yp.D_2 unit = yp.D_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        Dp.a_2 coroutineSingletons = Dp.a_2.COROUTINE_SUSPENDED;
        // A failed resume result throws before either collector starts.
        RecordsUiKt.throwIfFailed(obj);
        hr.F_2 launchScope = (hr.F_2) this.scope;
        SearchPlaceCollector collector = new SearchPlaceCollector(this.activity, null);
        // Both collectors start on the same scope, in this order, with null continuations, and the
        // body then returns without suspending.
        hr.I_2.B(launchScope,
                null,
                null,
                collector,
                3);

        SearchPlaceAltCollector collector2 = new SearchPlaceAltCollector(this.activity, null);
        hr.I_2.B(launchScope,
                null,
                null,
                collector2,
                3);
        return yp.D_2.a;
    }
}
