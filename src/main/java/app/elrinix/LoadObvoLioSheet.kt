/*
 * Matches a Material 3 bottom sheet to a nullable show flag read once from the view state. True
 * opens the sheet and logs a load event tagged with the section source, false closes it and calls
 * onDismiss, and null only closes it.
 */
package app.elrinix

import android.content.Context
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.State
import app.analytics.AppUtils
import app.health.HealthSection
import com.cysalix.eka.monetize.pass.presentation.model.ActiveObvoLioViewState
import org.json.JSONObject

/**
 * Shows or hides the care pass sheet according to the current view state.
 */
@OptIn(ExperimentalMaterial3Api::class)
suspend fun loadObvoLioSheet(
    flowController: SheetState,
    appContext: Context,
    passSource: HealthSection,
    onDismiss: () -> Unit,
    stateFlow: State<ActiveObvoLioViewState>,
) {
    when (stateFlow.value.shouldShowScreen) {
        true -> {
            flowController.show()
            val eventProperty = JSONObject().put("source", passSource.source)
            AppUtils.trackEvent(
                appContext,
                "Eka Pass Sell Bottom Sheet Load",
                eventProperty,
            )
        }
        false -> {
            flowController.hide()
            // Runs only after the suspending hide returns, and never for a null state.
            onDismiss()
        }
        null -> {
            flowController.hide()
        }
    }
}
