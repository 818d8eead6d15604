/*
 * Coroutine body launched with a BpmResultActivity: invoke casts the scope and continuation,
 * create copies the activity into a fresh instance, and invokeSuspend requests the ad once and
 * returns Unit.
 */
package app.bpm.interstitial;

import kotlin.ResultKt;
import com.quarilin.admobs.component.EkaInterstitialAd;
import com.cysalix.bpm.presentation.ui.activity.BpmResultActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Shows the "bpm_interstitial" ad with a BpmResultNavigationAction built from the activity and
 * 4. The body has no suspension point, so the ad is requested as soon as the coroutine runs.
 */
public final class ShowBpmInterstitialDelayed extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The single captured value, shared by the ad and by the navigation action it is given.
     */
    public final BpmResultActivity activity;

    public ShowBpmInterstitialDelayed(BpmResultActivity bpmResultActivity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = bpmResultActivity;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation2) {
        return new ShowBpmInterstitialDelayed(this.activity, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        // Runs the whole body synchronously within this call, since invokeSuspend never returns
        // the suspended marker.
        return ((ShowBpmInterstitialDelayed) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown before the ad object is created.
        ResultKt.throwOnFailure(result);
        EkaInterstitialAd ekaInterstitialAd = new EkaInterstitialAd(this.activity, null, 6);
        BpmResultActivity bpmResultActivity = this.activity;
        ekaInterstitialAd.showAd("bpm_interstitial", new BpmResultNavigationAction(bpmResultActivity, 4));
        // Returns Unit directly, completing the coroutine.
        return Unit.INSTANCE;
    }
}
