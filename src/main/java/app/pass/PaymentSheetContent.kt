/*
 * Builds the payment options sheet content inside a ColumnScope. The options are shown under fixed
 * titles. A string callback comes from a FileOptionItem built from the activity, options and
 * extras. A third callback runs ScopeLaunchAction with kind 1 on the given scope and sheet state.
 */
package app.pass

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import app.pass.paymentoptions.PaymentOptionsSheet
import app.ui.screens.ScopeLaunchAction
import ui.location.FileOptionItem
import com.cysalix.eka.monetize.pass.presentation.activity.EkaPassActivity
import com.cysalix.eka.monetize.pass.presentation.model.PaymentOptionsModel
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

@OptIn(ExperimentalMaterialApi::class)
class PaymentSheetContent(
    private val options: List<Any>,
    private val activity: EkaPassActivity,
    private val extras: JSONObject,
    private val scope: CoroutineScope,
    private val viewModel: ModalBottomSheetState,
) {
    /**
     * The list cast is unchecked, so options must hold PaymentOptionsModel.Options; other element
     * types only fail later, when entries are read as that type.
     */
    @Composable
    fun ColumnScope.PaymentSheetContent() {
        // The same options list feeds both the displayed model and the selection handler, so both work
        // on identical entries.
        PaymentOptionsSheet(
            PaymentOptionsModel(
                options as List<PaymentOptionsModel.Options>,
                "Complete Your Payment",
                "7 day free cancellation",
                "Complete Your Payment",
            ),
            FileOptionItem(activity, options, extras, 25) as (String) -> Unit,
            { ScopeLaunchAction(1, scope, viewModel)() },
        )
    }
}
