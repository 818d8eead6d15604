/*
 * Describes one hospital as Gson reads it from JSON: its coordinates, name and identifiers.
 */
package com.cysalix.eka.user.ui.state

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The JSON keys are snake_case, so each field's SerializedName maps it, and the Kotlin names can
 * differ from the keys.
 */
@Keep
data class Hospital(
    @SerializedName("lat")
    val lat: Double,
    @SerializedName("lng")
    val lng: Double,
    @SerializedName("hip_name")
    val hipName: String,
    @SerializedName("hip_id")
    val hipId: String,
    @SerializedName("counter_id")
    val counterId: String,
    @SerializedName("facility_type")
    val facilityType: String
)
