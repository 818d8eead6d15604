/*
 * Response with a success flag, a message and a nested object holding only the boolean under
 * "refresh_token".
 */
package com.cysalix.eka.monetize.pass.data.remote.dto.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AddTrialUserDto(
    @SerializedName("success") val success: Boolean,
    @SerializedName("message") val message: String,
    @SerializedName("data") val data: RefreshTokenData,
){
    data class RefreshTokenData(
        @SerializedName("refresh_token") var refreshToken: Boolean,
    ) {
        /**
         * Prints as Data(...) rather than under the class name RefreshTokenData.
         */
        override fun toString(): String = "Data(refreshToken=$refreshToken)"
    }
}
