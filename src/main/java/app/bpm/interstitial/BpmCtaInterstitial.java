/*
 * Coroutine body that shows the "bpm_interstitial" ad from the stored BpmResultActivity and passes
 * the stored CTA to the ad as a ResultCtaAction tagged 1. The caller supplies the scope and
 * completion through invoke, which builds a fresh instance with create and runs invokeSuspend
 * once.
 */
package app.bpm.interstitial;

import kotlin.ResultKt;
import com.quarilin.admobs.component.EkaInterstitialAd;
import com.cysalix.bpm.presentation.ui.activity.BpmResultActivity;
import com.cysalix.eka.base.model.CTA;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BpmCtaInterstitial extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Activity used both to construct the ad and as an argument of the action run by the ad;
     * create copies it into every new instance.
     */
    public final BpmResultActivity activity;
    public final CTA cta;

    public BpmCtaInterstitial(BpmResultActivity bpmResultActivity, CTA cta, Continuation continuation2) {
        super(2, continuation2);
        this.activity = bpmResultActivity;
        this.cta = cta;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation2) {
        return new BpmCtaInterstitial(this.activity, this.cta, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        // The casts require a CoroutineScope and a Continuation; any other argument type throws
        // ClassCastException before the ad is touched.
        return ((BpmCtaInterstitial) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failure, so a failed start never shows an ad.
        ResultKt.throwOnFailure(result);
        EkaInterstitialAd ekaInterstitialAd = new EkaInterstitialAd(this.activity, null, 6);
        BpmResultActivity bpmResultActivity = this.activity;
        ekaInterstitialAd.showAd("bpm_interstitial", new ResultCtaAction(this.cta, bpmResultActivity, 1));
        // Returns Unit without suspending, so the coroutine completes in this single call.
        return Unit.INSTANCE;
    }
}
