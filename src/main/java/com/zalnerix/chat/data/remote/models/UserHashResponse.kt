/*
 * Gson model holding the nullable user_hash value from a response.
 */
package com.zalnerix.chat.data.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserHashResponse(
    @SerializedName("user_hash") val userHash: String?,
)
