/*
 * Request body naming an alternate package by id, nested under alternate_pkg as an object with an
 * id key; both levels default to null.
 */
package com.cysalix.eka.engagement.hxng.data.remote.dto.request

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class UpdateVendorRequest(
    @SerializedName("alternate_pkg")
    val pkg: Package? = null
) {

    @Keep
    data class Package(
        @SerializedName("id")
        val id: String? = null
    )
}
