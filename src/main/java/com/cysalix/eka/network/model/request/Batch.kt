package com.cysalix.eka.network.model.request

/** Files that are to end up in one document. */
data class Batch(val fileType: List<FileType>, val isRestricted: Boolean)
