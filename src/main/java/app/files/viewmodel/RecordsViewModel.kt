/*
 * Holds the records screen's state. Compose MutableState fields keep the selection, sort order,
 * search text and pending document-flow step. MutableStateFlows carry the records list, the counts
 * per type, the selected record, plans and cards. loadRecords, loadRecordCounts and loadPlanCards
 * each reset their flow and then launch a job in viewModelScope. That job receives this view model
 * and writes results back into its flows. Record and count loads keep their Job, so a new call
 * cancels the previous one. Plan-card loads are not tracked.
 */
package app.files.viewmodel

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import record.RecordApi
import app.banner.BannerModel2
import app.gartelin.DocumentFlowStep
import app.gartelin.RecordSelectAction
import network2.ApiClientFactory as ApiFactory
import app.insurance2.CardsState
import app.insurance2.RecordsListState
import app.insurance2.UnitValue
import com.cysalix.eka.files.ui.state.RecordsCountByType
import download.RecordsComponent
import eka.care.records.client.model.RecordModel
import eka.care.records.client.model.SortOrder
import files.api.VitalsApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import network2.ListenerRegistry as ApiProtocol

internal class RecordsViewModel(
    app: Application,
) : ViewModel() {
    internal val application: Application = app
    /**
     * Built from the application. fetchSelectedRecord and RecordUpdateJob reach recordsRepository
     * through this client.
     */
    internal val recordsClient: RecordsComponent = RecordsComponent.create(app)
    internal val apiClient: RecordApi =
        RecordApi().apply {
            api = ApiFactory.create(VitalsApi::class.java, "https://api.example/", ApiProtocol.PROTO)
        }
    /**
     * The running job, null before the first load; it is kept so the next load can cancel it.
     */
    internal var recordsJob: Job? = null
    internal var countsJob: Job? = null
    internal val selectedRecord: MutableState<RecordModel?> = mutableStateOf(null)
    internal val sortOrder: MutableState<SortOrder?> = mutableStateOf(SortOrder.CREATED_AT_DSC)
    internal val searchQuery: MutableState<String?> = mutableStateOf(null)
    private val loading: MutableState<Boolean> = mutableStateOf(false)
    internal val pendingAction: MutableState<DocumentFlowStep?> = mutableStateOf(null)
    @JvmField internal val recordsState: MutableStateFlow<RecordsListState> = MutableStateFlow(value = RecordsListState.Empty)
    /**
     * This is the same MutableStateFlow instance as recordsState, not a read-only view. A write
     * through either name is seen through both, and the same holds for countsFlow,
     * selectedRecordFlow and plansFlow.
     */
    internal val recordsStateFlow: MutableStateFlow<RecordsListState> = recordsState
    @JvmField internal val countsState: MutableStateFlow<RecordsCountByType> = MutableStateFlow(value = RecordsCountByType())
    internal val countsFlow: MutableStateFlow<RecordsCountByType> = countsState
    private val selectedRecordState: MutableStateFlow<RecordModel?> = MutableStateFlow(value = null)
    internal val selectedRecordFlow: MutableStateFlow<RecordModel?> = selectedRecordState
    /**
     * Starts at UnitValue rather than null.
     */
    private val plansState: MutableStateFlow<UnitValue?> = MutableStateFlow(value = UnitValue)
    internal val plansFlow: MutableStateFlow<UnitValue?> = plansState
    private val cardsUpdater: RecordSelectAction = RecordSelectAction(this, 1)
    internal val cardsState: MutableStateFlow<CardsState> = MutableStateFlow(value = CardsState.Empty)
    /**
     * A read-only view, so only code holding cardsState can change cards.
     */
    internal val cardsFlow: StateFlow<CardsState> = cardsState.asStateFlow()
    /**
     * A LinkedHashSet keeps insertion order and drops entries equal to ones already added.
     */
    internal val requestedIds = LinkedHashSet<BannerModel2>()

    internal fun loadRecords(
        ownerId: String,
        records: List<RecordModel?>,
    ) {
        // The previous observer is cancelled before the reset, so it stops publishing into
        // recordsState once cancellation reaches it.
        recordsJob?.cancel()
        val emptyList = RecordsListState.Empty
        recordsState.value = emptyList
        recordsJob =
            viewModelScope.launch(
                block = { ObserveSortedRecordsJob(this@RecordsViewModel, ownerId, records).run() },
            )
    }

    internal fun loadRecordCounts(
        ownerId: String,
        records: List<RecordModel?>,
    ) {
        countsJob?.cancel()
        // Counts reset to a value built with true, unlike the no-argument default used at
        // construction.
        countsState.value = RecordsCountByType(true)
        countsJob =
            viewModelScope.launch(
                block = { ObserveRecordsJob(this@RecordsViewModel, ownerId, records).run() },
            )
    }

    internal fun loadPlanCards(ownerId: String?) {
        cardsState.value = CardsState.Empty
        // The job is not stored, so repeated calls run side by side and each may write cardsState.
        viewModelScope.launch(
            block = { BannersFetchJob(this@RecordsViewModel, ownerId).run() },
        )
    }

    /**
     * Does nothing when nothing is selected. Otherwise it replaces the selection with the
     * repository's details for the same id, running in the caller's coroutine.
     */
    internal suspend fun fetchSelectedRecord() {
        selectedRecord.value?.let { record ->
            selectedRecord.value = recordsClient.recordsRepository.getRecordDetails(record.id)
        }
    }

    internal fun setPendingAction(action: DocumentFlowStep) {
        pendingAction.value = action
    }
}
