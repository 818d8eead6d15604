package com.cysalix.eka.network.model.response

/** The answer to FileUploadApi.initUpload: one BatchResponse per requested batch, in order. */
data class FilesUploadInitResponse(
    val error: Boolean = false,
    val message: String? = null,
    val uploadTime: String? = null,
    val batchResponse: List<BatchResponse>? = null
)
