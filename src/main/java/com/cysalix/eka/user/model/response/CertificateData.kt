/*
 * Gson fills the asset URL and file type strings from the keys asset_url and file_type.
 */
package com.cysalix.eka.user.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CertificateData(
    @SerializedName(value = "asset_url")
    val assetUrl: String,
    @SerializedName(value = "file_type")
    val fileType: String
)
