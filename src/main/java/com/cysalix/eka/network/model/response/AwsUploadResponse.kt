package com.cysalix.eka.network.model.response

/** The outcome of UploadRepository.uploadBatches for one batch. */
data class AwsUploadResponse(
    val proceedToCommit: Boolean,
    val commitResponse: Any?,
    val documentId: String?,
    val error: Boolean = false,
    val message: String? = null
)
