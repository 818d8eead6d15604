package com.cysalix.eka.network.model.request

/** One file announced to the upload-init call: its MIME type and its size in bytes. */
data class FileType(val contentType: String, val size: Long)
