/*
 * Gson reads and writes the snake_case JSON keys into these properties. Every field is a mutable,
 * nullable String, including the expiry time, which is kept unparsed.
 */
package eka.care.uhi.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TokenCardModel(
    @SerializedName("token_number") var tokenNumber: String? = null,
    @SerializedName("hip_name") var hipName: String? = null,
    @SerializedName("expiry_time") var expiryTime: String? = null,
    @SerializedName("footer") var footer: String? = null
)
