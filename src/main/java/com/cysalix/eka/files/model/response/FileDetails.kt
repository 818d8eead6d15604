package com.cysalix.eka.files.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * All fields are nullable, so callers must handle a missing asset URL.
 */
@Keep
data class FileDetails(
    @field:JsonFieldName("asset_url") val assetUrl: String? = null,
    @field:JsonFieldName("file_type") val fileType: String? = null,
    @field:JsonFieldName("share_text") val shareText: String? = null
)
