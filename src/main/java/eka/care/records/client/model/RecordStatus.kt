package eka.care.records.client.model

/** Where a stored record stands in its upload to the server (the status column of eka_records_table). */
enum class RecordStatus {
    NONE,
    WAITING_TO_UPLOAD,
    WAITING_FOR_NETWORK,
    SYNCING,
    SYNC_FAILED,
    SYNC_SUCCESS,
}
