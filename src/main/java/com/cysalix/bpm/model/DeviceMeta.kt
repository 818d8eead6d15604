/*
 * Describes the current device as Gson-named strings, each defaulting to an android.os.Build value
 * read when the object is constructed.
 */
package com.cysalix.bpm.model

import android.os.Build
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * variant holds the API level as text, so API level 34 gives "34".
 */
@Keep
data class DeviceMeta(
    @SerializedName("chipset") val chipset: String = Build.HARDWARE,
    @SerializedName("brand") val brand: String = Build.BRAND,
    @SerializedName("device_info") val deviceInfo: String = Build.DEVICE,
    @SerializedName("firmware") val firmware: String = Build.DISPLAY,
    @SerializedName("manufacturer") val manufacturer: String = Build.MANUFACTURER,
    @SerializedName("model") val model: String = Build.MODEL,
    @SerializedName("product") val product: String = Build.PRODUCT,
    @SerializedName("variant") val variant: String = Build.VERSION.SDK_INT.toString()
)
