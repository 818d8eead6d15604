/*
 * Wraps the my_doctors JSON array as belmeVex, with each entry parsed into the nested MyDoctor
 * holding oid, pic and title.
 */
package com.cysalix.eka.files.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Both the list and any of its entries can be null, so readers must check each level.
 */
@Keep
data class DoctorsResponse(
    @SerializedName("my_doctors")
    @Expose
    val belmeVex: List<MyDoctor?>?
) {
    @Keep
    data class MyDoctor(
        @SerializedName("oid")
        @Expose
        val oid: String?,
        @SerializedName("pic")
        @Expose
        val pic: String?,
        @SerializedName("title")
        @Expose
        val title: String?
    )
}
