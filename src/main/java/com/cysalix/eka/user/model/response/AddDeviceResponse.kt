/*
 * Maps the JSON success key to a Boolean; unlike its neighbours, it is not Parcelable.
 */
package com.cysalix.eka.user.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AddDeviceResponse(
    @SerializedName("success")
    val success: Boolean
)
