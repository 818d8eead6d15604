/*
 * PIN request body whose scope is consentrequest.approve unless the caller passes another value.
 */
package eka.care.uhi.data.remote.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PinDetails(
    @SerializedName("pin")
    val pin: String?,

    @SerializedName("scope")
    val scope: String = "consentrequest.approve"
)
