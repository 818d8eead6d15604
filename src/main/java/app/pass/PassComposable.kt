/*
 * Wraps the activity's sheet content renderer as a composable extension on PaddingValues,
 * forwarding the receiver padding together with the stored extras and plans.
 */
package app.pass

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.cysalix.eka.monetize.pass.presentation.activity.EkaPassActivity
import com.cysalix.eka.monetize.pass.presentation.model.PaymentOptionsModel
import org.json.JSONObject

class PassComposable(
    private val activity: EkaPassActivity,
    private val extras: JSONObject,
    private val plans: List<PaymentOptionsModel.Options>,
) {
    @Composable
    fun PaddingValues.PassComposable() {
        activity.renderSheetContent(this, extras, plans)
    }
}
