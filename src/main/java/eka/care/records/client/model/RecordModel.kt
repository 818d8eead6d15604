package eka.care.records.client.model

/** A stored record as the records store hands it to the app, with the files saved for it. */
data class RecordModel(
    val id: String,
    val patientId: String? = null,
    val groupId: String? = null,
    val createdAt: Long = 0L,
    val updatedAt: Long = 0L,
    val documentDate: Long? = null,
    val documentType: String? = null,
    val isSmart: Boolean = false,
    val welviTix: String? = null,
    val files: List<RecordFile> = emptyList(),
    val status: RecordStatus = RecordStatus.NONE,
) {
    data class RecordFile(
        val record_id: String?,
        val localPath: String?,
        val mimeType: String?,
    )
}
