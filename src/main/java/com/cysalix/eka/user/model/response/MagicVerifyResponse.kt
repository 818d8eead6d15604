package com.cysalix.eka.user.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Response of the magic link verification, carrying the same [Tokens] structure used elsewhere.
 */
@Keep
data class MagicVerifyResponse(
    @SerializedName("data")
    val data: MagicVerifyData?,
    @SerializedName("error")
    val error: Error?
) {
    /**
     * Both data and its tokens are nullable, so check each level before use.
     */
    @Keep
    data class MagicVerifyData(
        /** Whether the account is new: its number signs in for the first time. */
        @SerializedName("new")
        val new: Boolean? = false,
        @SerializedName("tokens")
        val tokens: Tokens?
    )

    /**
     * Either field may be absent from the error body.
     */
    @Keep
    data class Error(
        @SerializedName("code")
        val code: String?,
        @SerializedName("message")
        val message: String?
    )
}
