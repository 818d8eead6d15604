/*
 * Gson-mapped payment theme holding one mutable color string, null when absent.
 */
package com.cysalix.eka.model.response

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
 data class PaymentTheme(
    @SerializedName("color")
    var color:String? = null
)
