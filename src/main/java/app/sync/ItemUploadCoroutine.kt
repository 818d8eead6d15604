package app.sync

import eka.care.records.data.remote.dto.response.Item
import eka.care.records.sync.RecordsSync

/**
 * Coroutine that hands a single record item for the given ownerId to the record sync.
 */
internal suspend fun RecordsSync.saveRecord(item: Item, ownerId: String) {
    // Suspends until createItem returns; its exceptions reach the caller.
    createItem(item, ownerId)
}
