/*
 * Holds one authentication option that Gson reads from the JSON keys title, desc, icon and type.
 */
package com.cysalix.eka.user.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AuthOptionsData(
    @SerializedName("title") val title: String,
    @SerializedName("desc") val desc: String,
    @SerializedName("icon") val icon: String,
    @SerializedName("type") val type: String
)
