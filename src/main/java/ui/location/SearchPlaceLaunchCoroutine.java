/*
 * Suspend lambda that starts two collectors, SearchPlaceCollector and SearchPlaceAltCollector, as
 * separate coroutines in the scope it is invoked with, then returns without waiting for either.
 */
package ui.location;

import kotlin.ResultKt;
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.SearchPlaceActivity;

public final class SearchPlaceLaunchCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object>
{
    public final SearchPlaceActivity activity;
    /**
     * Receiver scope stored by create; invokeSuspend reads it, so the body works only on an
     * instance produced by create, where the scope is set.
     */
    public Object scope;

    public SearchPlaceLaunchCoroutine(SearchPlaceActivity activity, kotlin.coroutines.Continuation continuation2)
    {
        super(2, continuation2);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2)
    {
        SearchPlaceLaunchCoroutine coroutine = new SearchPlaceLaunchCoroutine(this.activity,
                continuation2);

        // The incoming argument becomes the launch scope of the new copy; invoke casts it to
        // CoroutineScope first.
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2)
    {
        SearchPlaceLaunchCoroutine coroutine = (SearchPlaceLaunchCoroutine) create((kotlinx.coroutines.CoroutineScope) obj,
                (kotlin.coroutines.Continuation) obj2);

        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.CoroutineScope launchScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        SearchPlaceCollector collector = new SearchPlaceCollector(this.activity, null);
        // Null context and start with the mask 3 let launch$default use launch's defaults for
        // both; the first collector is launched before the second, and after that they run
        // independently.
        kotlinx.coroutines.BuildersKt.launch$default(launchScope,
                null,
                null,
                collector,
                3, null);

        SearchPlaceAltCollector collector2 = new SearchPlaceAltCollector(this.activity, null);
        kotlinx.coroutines.BuildersKt.launch$default(launchScope,
                null,
                null,
                collector2,
                3, null);
        return kotlin.Unit.INSTANCE;
    }
}
