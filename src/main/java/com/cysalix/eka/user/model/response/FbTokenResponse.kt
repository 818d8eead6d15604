/*
 * Gson reads a token reply from the JSON keys success, data and error, with data nullable so that
 * a failed reply can carry no Token.
 */
package com.cysalix.eka.user.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FbTokenResponse(@SerializedName("success")
                           val success: Boolean,
                           @SerializedName("data")
                           val data: Token?,
                           @SerializedName("error")
                           val error: Error
)
