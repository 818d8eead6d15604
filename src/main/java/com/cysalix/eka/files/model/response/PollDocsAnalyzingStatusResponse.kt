/*
 * Result of polling document analysis: a status entry per document plus an optional banner ID to
 * focus, both nullable.
 */
package com.cysalix.eka.files.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PollDocsAnalyzingStatusResponse(
    @SerializedName("documents_status")
    val documentsStatus: List<DocAnalyzingStatus>?,
    @SerializedName("focus_banner_id")
    val focusBannerID: String?,
)
