/*
 * Finishes the two full-screen animations on the beneficiaries screen and restores the normal
 * layout. Mode 0 ends the save-offline animation. While startSaveOfflineAnim is set, it clears
 * that flag and fills the UI from the stored vaccineResponse; otherwise it applies the brand
 * colours, shows the logo, cards and footer, and switches the member adapter to current-user mode.
 * Any other mode ends the intro animation, clears isFirstTimeUser and fills the UI. Clearing these
 * flags lets BeneficiaryDataHandler mode 1 fill the UI directly on later results.
 */
package app.cowin.callbacks

import android.animation.Animator
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import app.analytics.AppUtils
import logging.LogConfig as DebugConfig
import app.core.helpers.CallHelpers
import app.cowin.databinding.CowinBeneficiariesBinding
import com.cysalix.eka.R.color as ColorResources
import eka.care.cowin.ui.activity.CowinBeneficiariesVer2Activity

internal class OfflineAnimationListener(
    private val activity: CowinBeneficiariesVer2Activity,
    private val binding: CowinBeneficiariesBinding,
    private val mode: Int,
) : Animator.AnimatorListener
{
    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
        when (this.mode) {
            0 -> {
                if (DebugConfig.isDebug) Log.d("log", "Animation end")
                val offlineEventParam = CallHelpers.createJsonObject("type", "saved_offline")
                // The saved_offline event is tracked on both paths, before the flag decides which
                // layout to restore.
                AppUtils.trackEvent(activity, "cowin_landing_save_offline", offlineEventParam)

                if (activity.startSaveOfflineAnim) {
                    // After this, new beneficiary results no longer trigger saveBeneficiaries and
                    // are shown directly.
                    activity.startSaveOfflineAnim = false
                    binding.lottieViewSaveOffline.visibility = View.GONE
                    binding.nestedScrollView.visibility = View.VISIBLE
                    binding.nestedScrollView.alpha = 1f
                    binding.clHeader.layoutParams.height = 1500
                    // vaccineResponse holds whatever BeneficiaryDataHandler stored last, which may
                    // still be null if no result has arrived.
                    activity.setDataToUI2(activity.vaccineResponse)
                } else {
                    binding.cvSaveOffline.visibility = View.GONE
                    binding.lottieViewSaveOffline.visibility = View.GONE
                    activity.window.addFlags(Int.MIN_VALUE)
                    val window: Window = activity.window
                    // The status bar and the header tint both use brand_new, so the two match.
                    window.statusBarColor = ContextCompat.getColor(activity, ColorResources.brand_new)
                    activity.binding.clHeader.backgroundTintList =
                        ContextCompat.getColorStateList(activity, ColorResources.brand_new)
                    binding.nestedScrollView.visibility = View.VISIBLE
                    binding.nestedScrollView.alpha = 1f
                    binding.ivCowinLogo.visibility = View.VISIBLE
                    binding.rvWhatsMore.visibility = View.VISIBLE
                    binding.clFooter.visibility = View.VISIBLE
                    // WRAP_CONTENT replaces the fixed 1500 px height set during the save-offline
                    // steps.
                    binding.clHeader.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    val cowinMembersAdapter = activity.cowinMembersAdapter
                    cowinMembersAdapter.isCurrentUserMode = true
                    // A full rebind is needed because only the adapter's mode flag changed, not
                    // its list.
                    cowinMembersAdapter.notifyDataSetChanged()
                    activity.animateHeaderIn()
                }
            }
            else -> {
                if (DebugConfig.isDebug) Log.d("log", "Animation end")
                // Cleared before filling the UI, so later beneficiary results are applied directly
                // rather than only stored.
                activity.isFirstTimeUser = false
                binding.lottieViewIntro.visibility = View.GONE
                binding.nestedScrollView.visibility = View.VISIBLE
                binding.nestedScrollView.alpha = 1f
                activity.setDataToUI2(activity.vaccineResponse)
            }
        }
    }

    override fun onAnimationRepeat(animator: Animator) {
    }

    override fun onAnimationStart(animator: Animator) {
    }
}
