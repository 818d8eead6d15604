/*
 * Request body wrapping an optional Address under location_details, which stays null when no
 * argument is passed.
 */
package com.cysalix.eka.engagement.hxng.data.remote.dto.request

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class UpdateLocationRequest(
    @SerializedName("location_details")
    val locationDetails: Address? = null
)
