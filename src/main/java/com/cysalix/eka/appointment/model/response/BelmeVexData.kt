/*
 * Holds a response's success flag, optional message and doctor list; the list and its entries may
 * each be null.
 */
package com.cysalix.eka.appointment.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.base.model.Doctor

@Keep
data class BelmeVexData(
    @SerializedName("success")
    val success: Boolean = false,

    @SerializedName("msg")
    var msg: String?=null,

    @SerializedName("doctors")
    val doctors: List<Doctor?>?=null
)
