/*
 * Handles taps on a page's header buttons, picking the behaviour by mode. A configured left or
 * right CTA from PageCtas is run through handleCtaClick when present; otherwise the tap falls back
 * to system back navigation or, in the closing mode, to navigating home. Modes 0 and the closing
 * mode also finish the activity.
 */
package app.zaldelin

import app.analytics.AppUtils
import app.ui.compose.handleCtaClick
import app.base.AppBridge
import com.cysalix.eka.engagement.zaldelin.data.remote.dto.response.PageCtas
import com.cysalix.eka.engagement.zaldelin.presentation.ui.activity.ZaldeLinActivity
import org.json.JSONObject

// mode 0: top-left back button, 1: top-right button, otherwise: top-right button that closes the screen
class PageCtaHandler (
    private val activity: ZaldeLinActivity,
    private val ctas: PageCtas?,
    private val mode: Int = 0
)
{
    fun onClick() {
        when (mode) {
            // Only this mode logs an analytics event, a JSON object with type back and the page
            // type, before navigating.
            0 -> {
                val event = JSONObject()
                event.put("type", "back")
                event.put("page", activity.pageType)
                AppUtils.trackEvent(activity, "zaldelin_page_event",event)
                // With no left CTA this behaves like the system back button; with one, the CTA
                // runs and the activity finishes.
                if (ctas?.tLeftCta == null) {
                    activity.onBackPressedDispatcher.onBackPressed()
                }
                else {
                    handleCtaClick(activity, ctas.tLeftCta!!.cta)
                    activity.finish()
                }
            }
            1 -> {
                if (ctas?.tRightCta == null) {
                    activity.onBackPressedDispatcher.onBackPressed()
                }
                else {
                    handleCtaClick(activity, ctas.tRightCta!!.cta)
                }
            }
            else -> {
                if (ctas?.tRightCta == null) {
                    (activity.application as AppBridge).navigateTo(activity, "home", null)
                }
                else {
                    handleCtaClick(activity, ctas.tRightCta!!.cta)
                }
                // Reached on both paths, so the screen closes whether it navigated home or ran the
                // CTA.
                activity.finish()
            }
        }
    }
}
