package eka.care.records.client.model

/** How many stored records there are of one document type. */
data class DocumentTypeCount(
    val documentType: String?,
    val count: Int?,
)
