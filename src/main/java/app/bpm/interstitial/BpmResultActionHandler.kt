/*
 * Turns a one-argument callback into one of five actions on BpmResultActivity, chosen by variant.
 * Variants 0 to 2 launch a suspend block in the activity's lifecycleScope, and variant 3 hands a
 * CTA to handleCta. Any other variant logs a coins widget click and asks the application for a
 * navigation intent. invoke always returns Unit.
 */
package app.bpm.interstitial

import androidx.lifecycle.lifecycleScope
import app.analytics.AppUtils
import com.cysalix.bpm.presentation.ui.activity.BpmResultActivity
import app.base.AppBridge
import com.cysalix.eka.base.model.CTA
import navigation.NavigationResultCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

// One-argument callbacks of BpmResultActivity; variant selects which callback this instance is.
class BpmResultActionHandler(val activity: BpmResultActivity, val variant: Int) : (Any?) -> Any? {

    override fun invoke(argument: Any?): Any? {
        when (variant) {
            0 -> {
                // The block object is cast to a suspend lambda type; the coroutine is tied to
                // lifecycleScope, so it is cancelled once the activity's lifecycle is destroyed.
                activity.lifecycleScope.launch(block = ShowBpmInterstitialDelayed(activity, null) as suspend CoroutineScope.() -> Unit)
            }

            1 -> {
                val cta = argument as CTA?
                activity.lifecycleScope.launch(block = BpmCtaInterstitial(activity, cta, null) as suspend CoroutineScope.() -> Unit)
            }

            2 -> {
                val cta = argument as CTA?
                activity.lifecycleScope.launch(block = BpmCtaInterstitialAlt(activity, cta, null) as suspend CoroutineScope.() -> Unit)
            }

            3 -> {
                // This is a non-null cast, so a null argument throws here, while variants 1, 2 and
                // the default accept null.
                val cta = argument as CTA
                activity.handleCta(cta, false)
            }

            else -> {
                val cta = argument as CTA?
                AppUtils.logEvent(
                    activity,
                    "coins_widget_click",
                    JSONObject().put("source", "bpm")
                )
                val params = JSONObject()
                // Each CTA parameter is copied into the payload; a null CTA or null params leave
                // it empty.
                cta?.params?.forEach { (key, value) ->
                    params.put(key, value)
                }
                val common = activity.application as AppBridge
                // Without a CTA or its page id, navigation goes to eka_coins.
                val pageId = cta?.pageId ?: "eka_coins"
                common.getNavigationIntent(
                    activity,
                    pageId,
                    params,
                    NavigationResultCallback(activity, 5)
                )
            }
        }
        return Unit
    }
}
