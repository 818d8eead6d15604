/*
 * Request body carrying only a PIN string under the key pin.
 */
package eka.care.uhi.data.remote.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ForgetPinResetRequest(
    @SerializedName("pin")
    val pin: String
)
