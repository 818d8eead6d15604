/*
 * Holds a loading flag, per-type document counts and an optional error message. The defaults
 * describe an idle, empty, error-free state.
 */
package com.cysalix.eka.files.ui.state

import androidx.annotation.Keep
import eka.care.records.client.model.DocumentTypeCount

@Keep
data class RecordsCountByType(
    val isLoading: Boolean = false,
    val data: List<DocumentTypeCount> = emptyList(),
    val error: String? = null
)
