package com.cysalix.eka.network.model.request

/** The body of FileUploadApi.initUpload: one batch per document to create. */
data class FilesUploadInitRequest(val batches: List<Batch>)
