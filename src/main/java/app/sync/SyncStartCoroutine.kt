package app.sync

import eka.care.records.client.model.EventLog
import eka.care.records.sync.RecordsSync
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Starts a sync for the ownerId given in the worker's input data, limited to the
 * optional filter ids, then restarts the repository's job for that ownerId.
 */
internal suspend fun RecordsSync.syncStart(): androidx.work.v_2 {
    // Without an ownerId the worker returns early, logging and syncing nothing.
    val ownerId = inputData.getString("ownerId") ?: return androidx.work.s_2()
    val filterIds = inputData.getStringArray("filterIds")
    // A missing filterIds array means no filters.
    val filters = filterIds?.toList() ?: emptyList()
    val params = JSONObject()
    params.put("ownerId", ownerId)
    params.put("filterIds", filters)
    params.put("time", System.currentTimeMillis())
    EventLog(params, "Starting sync for ownerId: $ownerId, filterIds: $filters")
    // Called before the observing job is replaced.
    this.syncFilters(ownerId, filters)
    val syncRepository = repository
    // Only one job per repository: the previous one is cancelled before starting anew
    syncRepository.syncJob?.cancel(null)
    // The job runs in its own scope, so it outlives this worker call.
    syncRepository.syncJob = CoroutineScope(Dispatchers.IO).launch {
        syncRepository.observeRecords(ownerId)
    }
    return androidx.work.v_2.a()
}
