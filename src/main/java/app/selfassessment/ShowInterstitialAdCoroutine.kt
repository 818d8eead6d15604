/*
 * Runs as a coroutine body that asks the activity's ad caches to show the INTERSTITIAL ad under
 * the "sa_interstitial" key, returning Unit once that call completes. invoke builds a fresh copy
 * through create and starts it with Unit. The state field records whether showAd has already been
 * called, so a resume after suspension finishes instead of calling showAd again.
 */
package app.selfassessment

import app.util3.AdCaches
import com.cysalix.eka.engagement.assessment.presentation.ui.activity.SelfAssessmentActivityNew
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class ShowInterstitialAdCoroutine(val activity: SelfAssessmentActivityNew, kpContinuation: Continuation<Any?>?) : SuspendLambda(2, kpContinuation), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as ShowInterstitialAdCoroutine).invokeSuspend(Unit)
    }

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        return ShowInterstitialAdCoroutine(activity, completion)
    }


    var state = 0

    override fun invokeSuspend(result: Any?): Any? {
        val JP_COROUTINE_SUSPENDED = COROUTINE_SUSPENDED
        when (state) {
            0 -> {
                We.m_2.Q(result)
                val callbacks: AdCaches = activity.callbacks
                val AdType = ads.loader.AdType.INTERSTITIAL
                // state is set to 1 before showAd, so if the call suspends, the later resume
                // enters branch 1 rather than repeating the call.
                this.state = 1
                if (callbacks.showAd(AdType, "sa_interstitial", this) === JP_COROUTINE_SUSPENDED) {
                    return JP_COROUTINE_SUSPENDED
                }
            }
            1 -> {
                We.m_2.Q(result)
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        return Unit
    }

}
