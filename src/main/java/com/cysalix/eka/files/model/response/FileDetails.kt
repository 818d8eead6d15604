/*
 * Maps one file's JSON entry to its asset URL, type and share text, each null when its key is
 * absent.
 */
package com.cysalix.eka.files.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FileDetails(
    @field:SerializedName("asset_url") val assetUrl: String? = null,
    @field:SerializedName("file_type") val fileType: String? = null,
    @field:SerializedName("share_text") val shareText: String? = null
)
