/*
 * Holds a document's analysis state that Gson builds from JSON, each property read from its
 * snake_case key; missing keys leave null, or false for hasWelviTix.
 */
package com.cysalix.eka.files.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Only documentDate and thumbnail can be reassigned after parsing.
 */
@Keep
data class DocAnalyzingStatus(
    @SerializedName("document_id")
    val documentId: String? = null,
    @SerializedName("is_analyzing")
    val isAnalyzing: Boolean? = null,
    @SerializedName("post_analyzer_observations")
    val postAnalyzerObservations: String? = null,
    @SerializedName("is_smart_report_available")
    val hasWelviTix: Boolean = false,
    @SerializedName("tags")
    val derivedTags: List<String>? = null,
    @SerializedName("document_date")
    var documentDate: String? = null,
    @SerializedName("thumbnail")
    var thumbnail: String? = null
)
