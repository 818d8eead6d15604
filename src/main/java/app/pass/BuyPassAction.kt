/*
 * Logs a buy_pass click event for the pass activity and then opens the given bottom sheet.
 */
package app.pass

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import app.analytics.AppUtils
import com.cysalix.eka.monetize.pass.presentation.activity.EkaPassActivity
import org.json.JSONObject

@OptIn(ExperimentalMaterialApi::class)
class BuyPassAction(
    private val activity: EkaPassActivity,
    private val viewModel: ModalBottomSheetState,
) {
    suspend fun run() {
        val obj = JSONObject()
        obj.put("type", "buy_pass")
        AppUtils.trackEvent(activity, "new_pass_landing_clicks", obj)
        // show suspends until the sheet's animation finishes, so run needs a coroutine.
        viewModel.show()
    }
}
