package app.welvitix

import androidx.lifecycle.ViewModel
import app.base.AppBridge
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import record.RecordApi
import ui.state.EmptyState
import ui.state.Result
import app.claims.ClaimsRepository
import app.records.ui.ResultType
import com.cysalix.eka.files.model.response.WelviTix
import com.cysalix.eka.files.model.response.WelviTixField

class WelviTixViewModel(
    val repository: RecordApi,
    val appBridge: AppBridge,
    appUtils: ClaimsRepository,
) : ViewModel() {
    /**
     * Starts at EmptyState; WelviTixLoader writes this flow directly.
     */
    val stateFlow = MutableStateFlow<Result<*>>(EmptyState)
    /**
     * Read-only view of stateFlow for observers.
     */
    val state: StateFlow<Result<*>> = stateFlow

    /** The report summary's tab: 0 shows every field, 1 only those out of range. */
    val selectedTab = MutableStateFlow(0)

    /** The fields the report list shows, for the selected tab. */
    val fieldsState = MutableStateFlow<List<WelviTixField>>(emptyList())

    fun extractedFields(report: WelviTix): List<WelviTixField> = report.verified.orEmpty() + report.unverified.orEmpty()

    /** Shows [report]'s fields for the selected tab; out of range is any result other than normal or not interpreted. */
    fun updateReport(report: WelviTix) {
        val fields = extractedFields(report)
        fieldsState.value = if (selectedTab.value == 0) fields else fields.filter { field ->
            val interpretation = ResultType.entries.firstOrNull { it.value == field.resultId }
            interpretation != ResultType.NORMAL && interpretation != ResultType.NO_INTERPRETATION_DONE
        }
    }
}
