package com.cysalix.eka.files.ui.state

import eka.care.records.client.model.RecordModel

/** The original-record page of a record: loading, an error message, or the record with its files. */
sealed class DocumentPreviewState {
    object Loading : DocumentPreviewState()
    data class Error(val message: String) : DocumentPreviewState()
    data class Success(val record: RecordModel?) : DocumentPreviewState()
}
