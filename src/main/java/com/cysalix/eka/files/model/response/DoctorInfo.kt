/*
 * Holds a doctor's title, oid and pic read from JSON, and implements Serializable so it can go
 * through Java object serialization.
 */
package com.cysalix.eka.files.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class DoctorInfo(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("oid")
    val oid: String? = null,
    @SerializedName("pic")
    val pic: String? = null
) : Serializable
