package app.abha.callbacks

import app.analytics.AppUtils
import app.abha.ui2.TransparentBottomSheetFragment
import app.base.AppBridge as IAmCommon
import eka.care.uhi.presentation.ui.activity.AbhaCardActivity
import org.json.JSONObject

/**
 * Kinds 0 and 1 both just close the card screen.
 */
class AbhaCardClickHandler(
    private val activity: AbhaCardActivity,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                activity.finish()
            }
            1 -> {
                activity.finish()
            }
            2 -> {
                AppUtils.trackEvent(activity, "abha_card_clicks", JSONObject().put("type", "download"))
                val bottomSheet = TransparentBottomSheetFragment()
                bottomSheet.setSheetContent(activity)
                // The tag lets the fragment manager find this sheet again.
                bottomSheet.show(activity.supportFragmentManager, "AbhaCardBottomSheetFragment")
            }
            else -> {
                // Opens the referral page with 500 passed as abha_referral_coins. Nothing happens
                // if the application is not an IAmCommon.
                AppUtils.trackEvent(activity, "profile_click", JSONObject().put("type", "refer_a_friend"))
                (activity.application as? IAmCommon)?.getNavigationIntent(
                    activity, "abha_referral", JSONObject().put("abha_referral_coins", 500),
                    AbhaCardNavigationHandler(activity, 2)
                )
            }
        }
    }
}
