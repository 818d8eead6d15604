/*
 * Three strings read from the JSON keys "c", "e" and "t"; @Expose keeps them when Gson filters
 * fields on that annotation.
 */
package com.cysalix.eka.monetize.pass.data.remote.dto.response

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class PP(
    @Expose @SerializedName("c") val c: String,
    @Expose @SerializedName("e") val e: String,
    @Expose @SerializedName("t") val t: String
)
