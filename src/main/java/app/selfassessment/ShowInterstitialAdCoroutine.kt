package app.selfassessment

import app.util3.AdCaches
import com.cysalix.eka.engagement.assessment.presentation.ui.activity.SelfAssessmentActivityNew
import hr.F_2
import yp.D_2

/**
 * Each invoke calls create, so it gets a new instance whose state starts at 0.
 */
class ShowInterstitialAdCoroutine(val activity: SelfAssessmentActivityNew, kpContinuation: Cp.d_2?) : Ep.i_2(2, kpContinuation), Np.n_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as F_2, p2 as Cp.d_2) as ShowInterstitialAdCoroutine).invokeSuspend(D_2.a)
    }

    override fun create(value: Any?, completion: Cp.d_2): Cp.d_2 {
        return ShowInterstitialAdCoroutine(activity, completion)
    }


    var state = 0

    override fun invokeSuspend(result: Any?): Any? {
        val JP_COROUTINE_SUSPENDED = Dp.a_2.COROUTINE_SUSPENDED
        when (state) {
            0 -> {
                We.m_2.Q(result)
                val callbacks: AdCaches = activity.callbacks
                val AdType = ads.loader.AdType.INTERSTITIAL
                // state is set to 1 before showAd. A resume after suspension then lands in branch
                // 1 and does not call showAd again.
                this.state = 1
                if (callbacks.showAd(AdType, "sa_interstitial", this) === JP_COROUTINE_SUSPENDED) {
                    return JP_COROUTINE_SUSPENDED
                }
            }
            1 -> {
                We.m_2.Q(result)
            }
            else -> {
                // Only states 0 and 1 are valid.
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        return D_2.a
    }

}
