/*
 * Does the same steps as AbhaShareLoadCoroutine. When run, it reads the referral view model from
 * the held AbhaShareProfileActivity and launches an EmitReferralStateCoroutine in the scope e0_2.l
 * gives for that model. create binds the same activity to a new continuation, and invoke runs that
 * copy straight away. Nothing suspends, so one call completes the body.
 */
package app.abha.callbacks;

import abha.auth.EmitReferralStateCoroutine;
import abha.auth.ReferralViewModel;
import eka.care.uhi.presentation.ui.activity.AbhaShareProfileActivity;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class AbhaShareRefreshCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * The activity is copied as is into each new instance from create.
     */
    public final AbhaShareProfileActivity activity;

    public AbhaShareRefreshCoroutine(AbhaShareProfileActivity abhaShareProfileActivity, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.activity = abhaShareProfileActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object object, kotlin.coroutines.Continuation continuation2) {
        return new AbhaShareRefreshCoroutine(this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The first argument must be a CoroutineScope, or this cast throws ClassCastException.
        return ((AbhaShareRefreshCoroutine)this.create((CoroutineScope)object, (kotlin.coroutines.Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(object);
        ReferralViewModel referralViewModel = this.activity.getViewModel();
        // With mask 3, launch uses its default context and start mode for the null arguments. This
        // body returns as soon as the job is started.
        kotlinx.coroutines.BuildersKt.launch$default(androidx.lifecycle.e0_2.l(referralViewModel), null, null, new EmitReferralStateCoroutine(referralViewModel, null), 3, null);
        return Unit.INSTANCE;
    }
}
