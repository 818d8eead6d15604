/*
 * Gson-mapped callback payload with a pid and a string-to-string params map, both null when
 * absent.
 */
package com.cysalix.eka.model.response

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class PaymentCallback(
    @SerializedName("pid")
    val pid: String? = null,
    @SerializedName("params")
    val params:Map<String,String>? = null
)
