/*
 * Wraps a list of prescription banners, which stays null if the response omits it.
 */
package com.cysalix.eka.files.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PrescriptionBannersResp(
    @SerializedName("banners")
    val banners: List<Banner>? = null,
)
