package app.records

/**
 * One row of eka_record_file: a file (its path and type) of the record whose local id it holds.
 * An id of 0 lets the table assign the next one.
 */
data class EkaRecordFile(
    @JvmField val id: Long = 0,
    @JvmField val localId: String?,
    @JvmField val filePath: String?,
    @JvmField val fileType: String?,
)
