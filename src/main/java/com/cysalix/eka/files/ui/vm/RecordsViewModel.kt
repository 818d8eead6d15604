/*
 * Holds the records screen's state. The list, selection, document-type and document-data states
 * are StateFlows, while sort order, page index and search are Compose state. loadRecords starts
 * every load: it stores the page, cancels any earlier load job, marks the list as Loading and
 * launches fetchRecords in viewModelScope, keeping the job in loadJob.
 */
package com.cysalix.eka.files.ui.vm

import android.app.Application
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.cysalix.eka.files.ui.state.FetchDocumentDataState
import com.cysalix.eka.files.ui.state.GetAvailableDocTypesState
import data.DocumentFileStore
import data.DocumentUploader
import data.FilesRepository
import data.FilesRepositoryImpl
import di.ServiceLocator
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import paging.RecordsPagingSource
import records.RecordsState
import records.SelectionState
import remote.RemoteDataSource
import session.UserStore
import sort.DocumentSortOrder

class RecordsViewModel(
    private val application: Application,
    repository: FilesRepositoryImpl,
) : AndroidViewModel(application) {

    private val repository: FilesRepository = repository

    private val remoteSource: RemoteDataSource = ServiceLocator.get(RemoteDataSource::class.java, null)

    private val uploader = DocumentUploader()
    private val fileStore = DocumentFileStore(application)

    val pagingSource = RecordsPagingSource()

    // ---------- UI STATE ----------
    private val listState = MutableStateFlow<RecordsState>(RecordsState.Loading)
    val listStateView = listState

    private val selectionState = MutableStateFlow<SelectionState>(SelectionState.Idle)
    val selectionStateView = selectionState.asStateFlow()

    private val docTypesState = MutableStateFlow(GetAvailableDocTypesState())
    val docTypesStateView = docTypesState

    private val documentDataState = MutableStateFlow(FetchDocumentDataState())
    val documentDataStateView = documentDataState

    // ---------- INTERNAL STATE ----------
    private var loadJob: Job? = null

    /**
     * selectedIds is a plain mutable set, not observable state, so changing it neither recomposes
     * Compose readers nor emits on selectionState.
     */
    val selectedIds: MutableSet<String> = mutableSetOf()

    private val sortOrder = mutableStateOf<DocumentSortOrder>(DocumentSortOrder.UPLOAD_DATE)

    /**
     * The starting value -1 matches the default page argument of loadRecords.
     */
    private val pageIndex = mutableIntStateOf(-1)
    val searchQuery = mutableStateOf<String>("")
    val isSearching = mutableStateOf<Boolean>(false)

    /**
     * The uid default is evaluated on every call and is null when UserStore has no current user.
     */
    fun loadRecords(
        page: Int = -1,
        uid: String? = UserStore.getCurrentUser()?.oid
    ) {
        pageIndex.intValue = page
        // Cancelling the previous job first asks any earlier load to stop, so an older request
        // does not keep running alongside this one.
        loadJob?.cancel()
        // Setting Loading before launch means the list shows Loading from the moment of the call,
        // even before the new coroutine runs.
        listState.value = RecordsState.Loading

        loadJob = viewModelScope.launch {
            fetchRecords(uid)
        }
    }
}
