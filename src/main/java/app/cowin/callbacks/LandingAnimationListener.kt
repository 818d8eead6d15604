/*
 * Chains the landing screen's entrance animations, where each mode's onAnimationEnd starts the
 * next step or finishes one. Mode 1 brings in the card list and hands off to mode 0, which shows
 * the footer. Modes 2 and 4 slide the beneficiary list in from the right, and mode 3 swaps the
 * scroll view for the save-offline animation. Any other mode fades in the save-offline row, then
 * hands off to mode 4. Android calls onAnimationEnd after a cancel too, so a cancelled step still
 * starts the next one.
 */
package app.cowin.callbacks

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import app.analytics.AppUtils
import eka.care.cowin.ui.activity.CowinBeneficiariesVer2Activity
import org.json.JSONObject

internal class LandingAnimationListener(
    private val activity: CowinBeneficiariesVer2Activity,
    private val mode: Int,
) : Animator.AnimatorListener
{
    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
        when (this.mode) {
            0 -> {
                // The footer becomes visible only once the card list animation has ended.
                this.activity.binding.clFooter.alpha = 1f
            }
            1 -> {
                val list = this.activity.binding.rvWhatsMore
                // The 100 ms fade and the 500 ms slide run together, so the list is fully opaque
                // while it is still moving up from 1000 px below.
                val animator1 = ObjectAnimator.ofFloat(list, View.ALPHA, 0.0f, 1.0f)
                animator1.setDuration(100L)
                val list1 = this.activity.binding.rvWhatsMore
                val animator2 = ObjectAnimator.ofFloat(list1, View.TRANSLATION_Y, 1000f, 0.0f)
                animator2.setDuration(500L)
                val set = AnimatorSet()
                set.playTogether(animator1, animator2)
                set.addListener(
                    LandingAnimationListener(
                        this.activity,
                        0
                    )
                )
                set.start()
            }
            2 -> {
                val list2 = this.activity.binding.rvCowinBeneficiaries
                val animator3 = ObjectAnimator.ofFloat(list2, View.ALPHA, 0.0f, 1.0f)
                animator3.setDuration(100L)
                val list3 = this.activity.binding.rvCowinBeneficiaries
                // The list starts 1000 px to the right and slides to its place over 400 ms, fading
                // in during the first 100 ms.
                val animator4 = ObjectAnimator.ofFloat(list3, View.TRANSLATION_X, 1000f, 0.0f)
                animator4.setDuration(400L)
                val set2 = AnimatorSet()
                set2.playTogether(animator3, animator4)
                set2.start()
            }
            3 -> {
                this.activity.binding.nestedScrollView.visibility = View.GONE
                this.activity.binding.lottieViewSaveOffline.playAnimation()
                val params = JSONObject().apply {
                    put("type", "saving_offline")
                }
                AppUtils.trackEvent(this.activity, "cowin_landing_save_offline", params)
                // Scrolls back to the first beneficiary so the list starts at the top when it
                // reappears.
                this.activity.binding.rvCowinBeneficiaries.scrollToPosition(0)
                // The header gets a fixed 1500 px height here. OfflineAnimationListener later
                // either keeps that height or resets it to WRAP_CONTENT.
                this.activity.binding.clHeader.layoutParams.height = 1500
            }
            4 -> {
                val list4 = this.activity.binding.rvCowinBeneficiaries
                val animator5 = ObjectAnimator.ofFloat(list4, View.ALPHA, 0.0f, 1.0f)
                animator5.setDuration(100L)
                val list5 = this.activity.binding.rvCowinBeneficiaries
                val animator6 = ObjectAnimator.ofFloat(list5, View.TRANSLATION_X, 1000f, 0.0f)
                animator6.setDuration(400L)
                val set3 = AnimatorSet()
                set3.playTogether(animator5, animator6)
                set3.start()
            }
            else -> {
                val view = this.activity.binding.llSaveOffline
                val animator7 = ObjectAnimator.ofFloat(view, View.ALPHA, 0.0f, 1.0f)
                animator7.setDuration(400L)
                val set4 = AnimatorSet()
                // A single 400 ms fade of the save-offline row, after which mode 4 slides in the
                // beneficiary list.
                set4.play(animator7)
                set4.addListener(
                    LandingAnimationListener(
                        this.activity,
                        4
                    )
                )
                set4.start()
            }
        }
    }

    override fun onAnimationRepeat(animator: Animator) {
    }

    override fun onAnimationStart(animator: Animator) {
    }
}
