/*
 * Wraps a CreateProfilePayload so Gson emits it nested under a single "payload" key.
 */
package com.cysalix.eka.user.model.request

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class CreateProfileRequest(
    @SerializedName("payload") val payload: CreateProfilePayload
)
