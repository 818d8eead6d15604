/*
 * Request body that Gson serializes with snake_case keys, sending osVersion as android_version.
 * @Keep stops code shrinking from removing or renaming the class.
 */
package com.cysalix.eka.device.data.remote.dto.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DeviceConnectionRequest(
    @SerializedName("id")
    val id: String,
    @SerializedName("scopes")
    val scopes: List<String>,
    @SerializedName("available_apps")
    val availableApps: List<String>,
    @SerializedName("android_version")
    val osVersion: Int,
    @SerializedName("make")
    val make: String,
    @SerializedName("model")
    val model: String
)
