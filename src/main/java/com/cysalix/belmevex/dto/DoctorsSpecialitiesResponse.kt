package com.cysalix.belmevex.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field is nullable, so callers must check both data and success before using them.
 */
@Keep
data class DoctorsSpecialitiesResponse(
    @b_2("data")
    val data: Data?,
    @b_2("success")
    val success: Boolean?
) {
    @Keep
    data class Data(
        @b_2("specialisations")
        val specialisations: List<Specialisation?>?
    ) {
        /**
         * Entries in specialisations may be null, and so may each id and name.
         */
        @Keep
        data class Specialisation(
            @b_2("id")
            val id: Int?,
            @b_2("name")
            val name: String?
        )
    }
}
