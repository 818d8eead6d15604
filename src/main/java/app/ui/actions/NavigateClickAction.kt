/*
 * Handles clicks on insurance summary cards. Kinds 0 and 1 log a super top-up click event whose
 * source names where the card sits, then open the super top-up CTA. Any other kind opens the
 * analyzed-policy CTA without logging an event. Navigation goes through the application object,
 * and only when the context is an Activity whose application implements AppBridge; otherwise the
 * click only records the event.
 */
package app.ui.actions

import android.app.Activity
import android.content.Context
import app.analytics.AppUtils
import app.base.AppBridge
import insurance2.Cta2
import insurance2.InsuranceSummary
import org.json.JSONObject

/**
 * Click handlers on the insurance summary; each one opens the screen linked by a CTA
 * through the application's [AppBridge], if the application provides one.
 */
class NavigateClickAction(
    val context: Context,
    val state: InsuranceSummary,
    val kind: Int
) : Function0<Unit> {
    /**
     * Kinds 0 and 1 differ only in the source value. Kind 2 and every other value take the else
     * branch.
     */
    override fun invoke() {
        when (kind) {
            0 -> {
                val ctx = context
                val summary = state
                AppUtils.trackEvent(
                    ctx,
                    "super_top_up_card_click",
                    JSONObject().put("source", "smart_insurance_bottom_cta")
                )
                // A non-Activity context makes this chain null, so bridge is null and navigation
                // is skipped, even though the event above was already sent.
                val activityContext = ctx as? Activity
                val applicationContext = activityContext?.applicationContext
                val bridge = applicationContext as? AppBridge
                if (bridge != null) {
                    // This cast cannot fail, since bridge is non-null only when ctx passed the
                    // Activity check above.
                    val activity = ctx as Activity
                    val cta: Cta2? = summary.superTopUpCta
                    val pid: String? = cta?.pid
                    // A missing CTA or pid still navigates, with an empty pid and null params.
                    bridge.navigateTo(activity, pid ?: "", cta?.params)
                }
            }

            1 -> {
                val ctx = context
                val summary = state
                AppUtils.trackEvent(
                    ctx,
                    "super_top_up_card_click",
                    JSONObject().put("source", "smart_insurance_recommended_for_you")
                )
                val activityContext = ctx as? Activity
                val applicationContext = activityContext?.applicationContext
                val bridge = applicationContext as? AppBridge
                if (bridge != null) {
                    val activity = ctx as Activity
                    val cta: Cta2? = summary.superTopUpCta
                    val pid: String? = cta?.pid
                    bridge.navigateTo(activity, pid ?: "", cta?.params)
                }
            }

            else -> {
                val ctx = context
                val summary = state
                val activityContext = ctx as? Activity
                val applicationContext = activityContext?.applicationContext
                val bridge = applicationContext as? AppBridge
                if (bridge != null) {
                    val activity = ctx as Activity
                    val cta: Cta2? = summary.analyzedPolicyCta
                    val pid: String? = cta?.pid
                    // Unlike the super top-up branches, no CTA params are passed, so only the pid
                    // reaches the bridge.
                    bridge.navigateTo(activity, pid ?: "", null)
                }
            }
        }
    }
}
