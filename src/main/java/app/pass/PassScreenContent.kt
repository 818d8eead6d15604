/*
 * Renders the pass screen through the activity with the stored extras and plans.
 */
package app.pass

import androidx.compose.runtime.Composable
import com.cysalix.eka.monetize.pass.presentation.activity.EkaPassActivity
import com.cysalix.eka.monetize.pass.presentation.model.PaymentOptionsModel
import org.json.JSONObject

class PassScreenContent(
    private val activity: EkaPassActivity,
    private val extras: JSONObject?,
    private val plans: List<PaymentOptionsModel.Options>,
) {
    @Composable
    fun PassScreenContent() {
        // Null extras throw NullPointerException here during composition.
        activity.renderScreen(extras!!, plans)
    }
}
