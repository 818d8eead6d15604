/*
 * Maps a link, a list of image strings read from the key img, and a message, each nullable and
 * Parcelable.
 */
package com.cysalix.eka.user.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AbhaReferralResp(
    @SerializedName("link") val link: String?,
    @SerializedName("img") val images: List<String>?,
    @SerializedName("message") val message: String?,
) : Parcelable
