package download

import android.app.Application
import app.records.local.RecordRepository

/** The records store that RecordsViewModel reads: its repository over the app's local records database. */
class RecordsComponent private constructor(val recordsRepository: RecordRepository) {
    companion object {
        fun create(app: Application): RecordsComponent = RecordsComponent(RecordRepository(app))
    }
}
