/*
 * Gson model for a response wrapping a list of specialisations, each an id and name pair; every
 * field and list element is nullable, so missing JSON keys arrive as null.
 */
package com.cysalix.belmevex.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DoctorsSpecialitiesResponse(
    @SerializedName("data")
    val data: Data?,
    @SerializedName("success")
    val success: Boolean?
) {
    @Keep
    data class Data(
        @SerializedName("specialisations")
        val specialisations: List<Specialisation?>?
    ) {
        @Keep
        data class Specialisation(
            @SerializedName("id")
            val id: Int?,
            @SerializedName("name")
            val name: String?
        )
    }
}
