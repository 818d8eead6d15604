// Parts that R8 merged into NotificationSyncer and that nothing in the app calls, moved here unchanged; out of the build (README).
// getRecordRepository: no caller; RecordRepository has no such no-argument constructor or instance/database/fileStore fields.
package app.notification.sync

import android.content.Context
import app.records.local.RecordRepository
import eka.care.records.data.db.RecordsDatabase
import recordfiles.RecordFileStore

class NotificationSyncerUncalled {

    fun getRecordRepository(context: Context): RecordRepository {
        RecordRepository.instance?.let { return it }
        // The check is repeated under the lock so that a caller that waited does not build a
        // second repository.
        synchronized(this) {
            var repository = RecordRepository.instance
            if (repository == null) {
                repository = RecordRepository()
                repository.database = RecordsDatabase.Companion.getInstance(context)
                repository.fileStore = RecordFileStore(context)
                // The database and file store are set before the repository is published to
                // instance.
                RecordRepository.instance = repository
            }
            return repository
        }
    }
}
