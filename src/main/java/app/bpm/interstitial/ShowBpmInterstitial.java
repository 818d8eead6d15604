/*
 * Coroutine body that shows the "bpm_interstitial" ad for a BpmResultActivity and passes a
 * ClickHandler built from 24 as the ad's action. Unlike the CTA variants, the action gets no
 * activity or CTA. invoke builds a fresh instance with create and runs invokeSuspend, which
 * completes without suspending.
 */
package app.bpm.interstitial;

import kotlin.ResultKt;
import app.ui.dispatch.ClickHandler;
import com.quarilin.admobs.component.EkaInterstitialAd;
import com.cysalix.bpm.presentation.ui.activity.BpmResultActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ShowBpmInterstitial extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Used only as the host for the ad; the action does not receive it.
     */
    public final BpmResultActivity activity;

    public ShowBpmInterstitial(BpmResultActivity bpmResultActivity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = bpmResultActivity;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation2) {
        return new ShowBpmInterstitial(this.activity, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        // Casts its arguments to CoroutineScope and Continuation; other types throw
        // ClassCastException.
        return ((ShowBpmInterstitial) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown here, so no ad is requested.
        ResultKt.throwOnFailure(result);
        new EkaInterstitialAd(this.activity, null, 6).showAd("bpm_interstitial", new ClickHandler(24));
        return Unit.INSTANCE;
    }
}
