/*
 * Click handler that acts on one shared Compose state according to kind. Kind 0 flips a boolean
 * and logs an FAQ click, and kinds 1 and 2 open the Uri the state holds. Any other kind sets the
 * state to true and logs an insurance event with no payload.
 */
package app.home.actioncard

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.analytics.AppUtils
import app.health.support.CommonUtils
import org.json.JSONObject

class ToggleClickAction(
    val context: Context, val stateDelegate: MutableState<*>, val kind: Int
) : () -> Unit {
    operator override fun invoke() {
        when (kind) {
            0 -> {
                // For this kind the state must hold a Boolean, or the cast on the next line
                // throws.
                val mutableState = stateDelegate as MutableState<Any?>
                mutableState.value = !(mutableState.value as Boolean)
                val j = JSONObject()
                j.put("type", "faq")
                AppUtils.trackEvent(context, "coin_center_clicks", j)
            }

            // Here the state must hold a Uri, and kind 2 does exactly the same.
            1 -> CommonUtils.openDownloadedFile(context, stateDelegate.value as Uri)
            2 -> CommonUtils.openDownloadedFile(context, stateDelegate.value as Uri)
            else -> {
                val mutableState2 = stateDelegate as MutableState<Any?>
                mutableState2.value = true
                AppUtils.trackEvent(
                    context, "insurance_risk_information_click", null
                )
            }
        }
    }
}
